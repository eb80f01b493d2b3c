/*
 * A material in the MetroidCubedMaterials tab whose stack-world-player handler returns the stack
 * unchanged, so using it does nothing. It overrides Forge's isBeaconPayment to return true, so a
 * beacon accepts it as payment.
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

public class LightCrystal extends Item {

	public LightCrystal() {
		super();
		this.field_77777_bU = 64;

		this.func_77637_a(MC3CreativeTabs.MetroidCubedMaterials);
	}

	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player) {
		return itemstack;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister iconRegister) {
		field_77791_bV = iconRegister.func_94245_a("mc3:lightcrystal");
	}

	@Override
	public boolean isBeaconPayment(ItemStack stack) {
		return true;
	}
}
