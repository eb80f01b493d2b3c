// Stand-in for Minecraft 1.7.10's FontRenderer: only what this mod calls.
package net.minecraft.client.gui;

public class FontRenderer {
	/**
	 * Always zero here; vanilla measures the text.
	 */
	public int func_78256_a(String p0) { return 0; }
	public int func_78276_b(String p0, int p1, int p2, int p3) { return 0; }
}
