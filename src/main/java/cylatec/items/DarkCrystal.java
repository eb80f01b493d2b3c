/*
 * Material item with field_77777_bU of 64 in the materials tab, drawn with the mc3:darkcrystal
 * icon. isBeaconPayment returns true for every stack, so it is accepted as beacon payment.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.init.MC3CreativeTabs;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class DarkCrystal extends Item{

	public DarkCrystal() {
		field_77777_bU=64;
		func_77637_a(MC3CreativeTabs.MetroidCubedMaterials);
	}
	
	/**
	 * The stack is returned exactly as given, without touching the player or the world, so using a
	 * crystal has no effect.
	 */
	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player) {
    	return itemstack;
    }
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister iconRegister) {
		this.field_77791_bV = iconRegister.func_94245_a("mc3:darkcrystal");
	}
	
	@Override
    public boolean isBeaconPayment(ItemStack stack)
    {
        return true;
    }
}
