// Stand-in for Minecraft 1.7.10's BlockFalling: only what this mod calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockFalling extends Block {
	public BlockFalling(Material m) { super(m); }
}
