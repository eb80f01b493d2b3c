/*
 * Defines a pillar-shaped wood block whose end faces and side faces use two textures, registered
 * as mc3:deadwood_top and mc3:deadwood.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.init.MC3CreativeTabs;

import net.minecraft.block.BlockRotatedPillar;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;

public class DeadWood extends BlockRotatedPillar {

	@SideOnly(Side.CLIENT)
	private IIcon sideIcon;

	public DeadWood() {
		super(Material.field_151575_d);
		this.func_149711_c(2.0F);
		this.func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
		this.func_149672_a(field_149766_f);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister iconRegister) {
		// The end texture goes into the inherited field that func_150161_d returns, and the side
		// texture goes into sideIcon for func_150163_b.
		field_149761_L = iconRegister.func_94245_a("mc3:deadwood_top");
		sideIcon = iconRegister.func_94245_a("mc3:deadwood");
	}

	@Override
	@SideOnly(Side.CLIENT)
	protected IIcon func_150163_b(int side) {
		return sideIcon;
	}

	@Override
	@SideOnly(Side.CLIENT)
	protected IIcon func_150161_d(int side) {
		return field_149761_L;
	}
}
