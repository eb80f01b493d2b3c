/*
 * Decorative block. The constructor fixes a Material, pickaxe harvest level 3, two numeric
 * settings (100 and 4.2), a sound and a creative tab. It has one texture and counts as a beacon
 * base.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.init.MC3CreativeTabs;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.world.IBlockAccess;

public class OrangeChozoCompoundBlock  extends Block{

	public OrangeChozoCompoundBlock() {
		super(Material.field_151573_f);
		this.setHarvestLevel("pickaxe", 3);
		this.func_149752_b(100.0f);
		this.func_149711_c(4.2f);
	    func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
	    this.func_149672_a(field_149780_i);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister iconReg) {
		this.field_149761_L=iconReg.func_94245_a("mc3:orangechozocompoundblock");
		
	}
	
	/**
	 * Returns true for every position and every beacon, so any beacon pyramid layer may be built
	 * from this block.
	 */
	@Override
	public boolean isBeaconBase(IBlockAccess worldObj, int x, int y, int z, int beaconX, int beaconY, int beaconZ) {
		return true;
	}
}
