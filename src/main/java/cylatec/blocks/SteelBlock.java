/*
 * Metal cube whose resistance of 40 is far above its hardness of 2.1: quick to mine, hard to blow
 * apart.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.init.MC3CreativeTabs;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;

/**
 * Plain metal cube; MC3Blocks builds steelStairs from it.
 */
public class SteelBlock extends Block {

	public SteelBlock() {
		super(Material.field_151573_f);
		this.setHarvestLevel("pickaxe", 2); // Iron
		this.func_149711_c(2.1F);
		this.func_149752_b(40F);
		this.func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
		this.func_149672_a(field_149780_i);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister iconRegister) {
		// The mc3:steelblock texture is registered only on the client.
		field_149761_L = iconRegister.func_94245_a("mc3:steelblock");
	}
}
