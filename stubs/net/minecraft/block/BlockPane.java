// Stand-in for Minecraft 1.7.10's BlockPane: a thin pane with its face and edge textures.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockPane extends Block {
	protected BlockPane(String texture, String edgeTexture, Material m, boolean dropsItself) { super(m); field_149768_d = texture; }
	public boolean func_149662_c() { return false; }
}
