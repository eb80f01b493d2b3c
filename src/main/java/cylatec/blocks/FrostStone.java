/*
 * Defines a plain block, textured as mc3:froststone, that ore generation may replace wherever it
 * or Blocks.field_150348_b stands.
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

public class FrostStone extends Block {

	public FrostStone() {
		super(Material.field_151576_e);
		this.func_149711_c(1.5F).func_149752_b(10.0F);
		this.func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
		this.func_149672_a(Block.field_149780_i);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister iconRegister) {
		field_149761_L = iconRegister.func_94245_a("mc3:froststone");
	}

    @Override
    public boolean isReplaceableOreGen(World world, int x, int y, int z, Block target) {
    	// Accepting itself as well as the vanilla target lets ore generation work on both blocks.
    	return target == this || target == Blocks.field_150348_b;
    }
}
