// Stand-in for Minecraft 1.7.10's BlockDragonEgg: a vanilla block type the renderers cast to.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockDragonEgg extends Block {
	protected BlockDragonEgg(Material m) { super(m); }
}
