// Stand-in for Minecraft 1.7.10's TextureUtil: only what this mod calls.
package net.minecraft.client.renderer.texture;

public class TextureUtil {
	public static void func_147942_a(int p0) { }
}
