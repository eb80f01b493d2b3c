/*
 * Sandstone-style block with three texture slots: top in field_149761_L, bottom in bottomIcon and
 * sides in sideIcon. func_149651_a fills all three and both icon getters read them. Until
 * registration runs, the two private fields are null and the getters return null for those faces.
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

public class OldSandstone extends Block{

	public OldSandstone() {
		super(Material.field_151576_e);
		func_149711_c(1.5f);
		func_149752_b(10);
		func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
		func_149672_a(field_149780_i);
	}
	/**
	 * Client-only fields; FML removes them from server builds, so only client-side code may read
	 * them.
	 */
	@SideOnly(Side.CLIENT)
	private IIcon bottomIcon;
	@SideOnly(Side.CLIENT)
	private IIcon sideIcon;
	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister iconReg) {
		this.field_149761_L=iconReg.func_94245_a("mc3:"+"oldsandstone"+"_top");
		// The side slot loads the same _top texture as the top face, so only the bottom face looks
		// different.
		this.sideIcon=iconReg.func_94245_a("mc3:"+"oldsandstone"+"_top");
		this.bottomIcon=iconReg.func_94245_a("mc3:"+"oldsandstone"+"_bottom");
	}
	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_149673_e(IBlockAccess blockAccess, int x, int y, int z, int side) {
		// Side 1 is top, side 0 bottom, anything else a side. The value at this position is
		// ignored; func_149691_a keeps the same mapping.
		if(side==1) {
			return this.field_149761_L;
		}else if(side==0) {
			return bottomIcon;
		}else {
			return sideIcon;
		}
	}
	/**
	 * This is the lookup used when no world position is given; side alone decides the result here
	 * too.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_149691_a(int side, int meta) {
		if(side==1) {
			return this.field_149761_L;
		}else if(side==0) {
			return bottomIcon;
		}else {
			return sideIcon;
		}
	}

}
