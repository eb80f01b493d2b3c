// Stand-in for Minecraft 1.7.10's ScaledResolution: only what this mod calls.
package net.minecraft.client.gui;

public class ScaledResolution {
	private final int w, h;
	/**
	 * There is no GUI scale here; vanilla divides by it.
	 */
	public ScaledResolution(net.minecraft.client.Minecraft mc, int w, int h) { this.w = w; this.h = h; }
	public double func_78324_d() { return h; }
	public int func_78326_a() { return w; }
	public double func_78327_c() { return w; }
	public int func_78328_b() { return h; }
}
