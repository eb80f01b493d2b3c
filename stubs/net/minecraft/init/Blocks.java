// Stand-in for Minecraft 1.7.10's Blocks: distinct vanilla blocks, registered by name with their item blocks.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockIce;
import net.minecraft.block.BlockPistonBase;
import net.minecraft.block.BlockSlab;
import net.minecraft.block.BlockTallGrass;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;

public class Blocks {
	public static final Block field_150350_a = reg("air", new Block(Material.field_151579_a) { public boolean func_149662_c() { return false; } });
	public static final Block field_150348_b = reg("stone", new Block(Material.field_151576_e) { });
	public static final Block field_150355_j = reg("water", new Block(Material.field_151586_h) { });
	public static final Block field_150353_l = reg("lava", new Block(Material.field_151587_i) { });
	public static final Block field_150343_Z = reg("obsidian", new Block(Material.field_151576_e) { });
	public static final Block field_150345_g = reg("sapling", new Block(Material.field_151577_b) { });
	public static final Block field_150368_y = reg("lapis_block", new Block(Material.field_151573_f) { });
	public static final Block field_150402_ci = reg("coal_block", new Block(Material.field_151576_e) { });
	public static final Block field_150426_aN = reg("glowstone", new Block(Material.field_151592_s) { });
	/**
	 * Built with the same material as air, unlike Minecraft, which gives snow layers the snow
	 * material.
	 */
	public static final Block field_150431_aC = reg("snow_layer", new Block(Material.field_151579_a) { });
	public static final Block field_150451_bX = reg("redstone_block", new Block(Material.field_151573_f) { public boolean func_149744_f() { return true; } });
	public static final Block field_150458_ak = reg("farmland", new Block(Material.field_151577_b) { });
	/**
	 * Ice is built with the same material as stone here, while Minecraft gives ice its own ice
	 * material.
	 */
	public static final BlockIce field_150432_aD = reg("ice", new BlockIce(Material.field_151576_e));
	public static final BlockPistonBase field_150331_J = reg("piston", new BlockPistonBase(Material.field_151576_e));
	public static final BlockPistonBase field_150320_F = reg("sticky_piston", new BlockPistonBase(Material.field_151576_e));
	public static final BlockTallGrass field_150329_H = reg("tallgrass", new BlockTallGrass(Material.field_151579_a));
	/**
	 * Returns woodSlab for every metadata, unlike Minecraft, which appends the wood type named by
	 * the metadata.
	 */
	public static final BlockSlab field_150376_bx = reg("wooden_slab", new BlockSlab(false, Material.field_151575_d) { public String func_150002_b(int m) { return "woodSlab"; } });
	private static <T extends Block> T reg(String name, T block) {
		Block.field_149771_c.register("minecraft:" + name, block.func_149663_c(name));
		ItemBlock item = new ItemBlock(block);
		Item.field_150901_e.register("minecraft:" + name, item.func_77655_b(name));
		return block;
	}
}
