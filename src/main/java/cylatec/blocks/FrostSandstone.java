/*
 * Defines a block with three face textures: one for side 1, one for side 0, and one for every
 * other side.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.init.MC3CreativeTabs;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;

public class FrostSandstone extends Block {

	@SideOnly(Side.CLIENT)
	private IIcon sideIcon;
	@SideOnly(Side.CLIENT)
	private IIcon bottomIcon;

	public FrostSandstone() {
		super(Material.field_151576_e);
		this.func_149711_c(1.5F);
		this.func_149752_b(10.0F);
		this.func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
		this.func_149672_a(field_149780_i);

	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister iconRegister) {
		field_149761_L = iconRegister.func_94245_a("mc3:frostsandstone_top");
		// The side faces load the same frostsandstone_top texture as side 1, so only side 0 looks
		// different.
		sideIcon = iconRegister.func_94245_a("mc3:frostsandstone_top");
		bottomIcon = iconRegister.func_94245_a("mc3:frostsandstone_bottom");
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
		if (side == 1) {
			return field_149761_L;
		} else if (side == 0) {
			return bottomIcon;
		} else
			return sideIcon;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int meta) {
		// Mirrors the world-aware lookup above, so the textures do not depend on which of the two
		// is called.
		if (side == 1) {
			return field_149761_L;
		} else if (side == 0) {
			return bottomIcon;
		} else
			return sideIcon;
	}


}
