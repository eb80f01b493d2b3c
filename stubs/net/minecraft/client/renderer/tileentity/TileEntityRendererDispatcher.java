// Stand-in for Minecraft 1.7.10's TileEntityRendererDispatcher: only what this mod calls.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.tileentity.TileEntity;

public class TileEntityRendererDispatcher {
	/**
	 * Null here, unlike the game.
	 */
	public static TileEntityRendererDispatcher field_147556_a;
	public void func_147549_a(TileEntity p0, double p1, double p2, double p3, float p4) { }
}
