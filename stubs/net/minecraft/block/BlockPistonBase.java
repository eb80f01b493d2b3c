// Stand-in for Minecraft 1.7.10's BlockPistonBase: the vanilla block type of a Blocks constant.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockPistonBase extends Block {
	public BlockPistonBase(Material m) { super(m); }
}
