/*
 * Stone block with the same strength and tab as RedStone and TempleCircle, and its own
 * mc3:whitestone texture.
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

public class WhiteStone extends Block
{
	public WhiteStone()
	{
		super(Material.field_151576_e);
		this.func_149711_c(1.5F).func_149752_b(10F).func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
		this.func_149672_a(field_149780_i);
	}

	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister icon)
	{
		this.field_149761_L = icon.func_94245_a("mc3:whitestone");
	}

	/**
	 * Ore generation aimed at this block or at Blocks.field_150348_b may overwrite it, as with
	 * RedStone.
	 */
	public boolean isReplaceableOreGen(World world, int x, int y, int z, Block target) {
		return target == this || target == Blocks.field_150348_b;
	}
}
