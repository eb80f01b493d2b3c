/*
 * Defines a plain block. The constructor fixes its Material, pickaxe harvest level 2, two numeric
 * settings, a sound argument and a creative tab. The client-only func_149651_a registers the
 * single texture mc3:metalgrate.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.init.MC3CreativeTabs;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;

public class MetalGrate extends Block{

	public MetalGrate() {
		super(Material.field_151573_f);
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
	
}
