// Stand-in for Minecraft 1.7.10's BlockTallGrass: the vanilla block type of a Blocks constant.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockTallGrass extends Block {
	public BlockTallGrass(Material m) { super(m); }
}
