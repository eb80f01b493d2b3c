/*
 * Stone-material block with the single texture mc3:mossystone that ore generation may overwrite.
 * The constructor can chain setters because each returns the block.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.init.MC3CreativeTabs;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

public class MossyStone extends Block{

	public MossyStone() {
		super(Material.field_151576_e);
	    func_149711_c(1.5F).func_149752_b(10.0F).func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
	    func_149672_a(field_149780_i);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister iconReg) {
		this.field_149761_L=iconReg.func_94245_a("mc3:"+"mossystone");
		
	}

	/**
	 * Ore generation may replace a position only when its target is this block or
	 * Blocks.field_150348_b; any other target is refused.
	 */
	@Override
	public boolean isReplaceableOreGen(World world, int x, int y, int z, Block target) {
		return target==this||target==Blocks.field_150348_b;
	}
}
