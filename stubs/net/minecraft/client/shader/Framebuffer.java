// Stand-in for Minecraft 1.7.10's Framebuffer: only what this mod calls.
package net.minecraft.client.shader;

public class Framebuffer {
	public int field_147621_c = 854, field_147618_d = 480;
	/**
	 * Only the size is stored; no buffer is made.
	 */
	public void func_147613_a(int width, int height) { field_147621_c = width; field_147618_d = height; }
}
