// Stand-in for Minecraft 1.7.10's BlockIce: the vanilla block type of a Blocks constant.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockIce extends Block {
	public BlockIce(Material m) { super(m); }
}
