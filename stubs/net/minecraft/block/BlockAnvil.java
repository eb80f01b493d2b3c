// Stand-in for Minecraft 1.7.10's BlockAnvil: a vanilla block type the renderers cast to.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockAnvil extends BlockFalling {
	protected BlockAnvil(Material m) { super(m); }
}
