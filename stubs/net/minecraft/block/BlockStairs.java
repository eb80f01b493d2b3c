// Stand-in for Minecraft 1.7.10's BlockStairs: stairs made of a base block and its metadata.
package net.minecraft.block;

public class BlockStairs extends Block {
	protected final Block base;
	protected final int baseMeta;
	protected BlockStairs(Block base, int meta) { super(base.func_149688_o()); this.base = base; baseMeta = meta; field_149782_v = base.field_149782_v; field_149781_w = base.field_149781_w; }
	public boolean func_149662_c() { return false; }
}
