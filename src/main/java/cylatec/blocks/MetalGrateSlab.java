/*
 * Slab form of MetalGrate. It passes false to the BlockSlab constructor and copies the grate's
 * Material, harvest level, numeric settings, sound, creative tab and texture name. Every variant
 * value maps to one shared name.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.init.MC3CreativeTabs;

import net.minecraft.block.BlockSlab;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;

public class MetalGrateSlab extends BlockSlab{

	public MetalGrateSlab() {
		super(false, Material.field_151573_f);
		this.setHarvestLevel("pickaxe", 2);
		this.func_149711_c(2.1f);
		this.func_149752_b(40.0f);
	    func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
	    this.func_149672_a(field_149777_j);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister iconReg) {
		this.field_149761_L=iconReg.func_94245_a("mc3:metalgrate");
		
	}
	/**
	 * materialI is ignored, so every value, including out-of-range ones, yields the plain name
	 * from func_149739_a.
	 */
	@Override
	public String func_150002_b(int materialI) {
		return super.func_149739_a();
	}
	
}
