// Stand-in for Minecraft 1.7.10's BlockBreakable: a see-through block with a texture name.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockBreakable extends Block {
	protected BlockBreakable(String texture, Material m, boolean renderSides) { super(m); field_149768_d = texture; }
	public boolean func_149662_c() { return false; }
}
