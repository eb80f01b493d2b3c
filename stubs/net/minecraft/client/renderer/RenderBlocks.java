// Stand-in for Minecraft 1.7.10's RenderBlocks: only what this mod calls.
package net.minecraft.client.renderer;

import net.minecraft.block.Block;
import net.minecraft.block.BlockAnvil;
import net.minecraft.block.BlockDragonEgg;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * Nothing is drawn and each boolean render method returns false; the game's versions return true
 * once a face is drawn.
 */
public class RenderBlocks {
	public boolean field_147842_e;
	public IBlockAccess field_147845_a;
	public void func_147749_a(Block p0, World p1, int p2, int p3, int p4, int p5) { }
	public void func_147775_a(Block p0) { }
	public boolean func_147780_a(BlockAnvil p0, int p1, int p2, int p3, int p4) { return false; }
	public void func_147782_a(double p0, double p1, double p2, double p3, double p4, double p5) { }
	public boolean func_147784_q(Block p0, int p1, int p2, int p3) { return false; }
	public boolean func_147802_a(BlockDragonEgg p0, int p1, int p2, int p3) { return false; }
	public boolean func_147805_b(Block p0, int p1, int p2, int p3) { return false; }
}
