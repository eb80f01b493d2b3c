/*
 * Plain material item. field_77777_bU is 64, it sits in the materials tab and uses the
 * mc3:chozo_compound icon. isBeaconPayment returns true for any stack, so every stack of it counts
 * as beacon payment.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.init.MC3CreativeTabs;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ChozoCompound extends Item{
	public ChozoCompound() {
		field_77777_bU=64;
		func_77637_a(MC3CreativeTabs.MetroidCubedMaterials);
	}
		
	@Override
    public boolean isBeaconPayment(ItemStack stack)
    {
        return true;
    }
		
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister iconRegister) {
		this.field_77791_bV = iconRegister.func_94245_a("mc3:chozo_compound");
	}
}
