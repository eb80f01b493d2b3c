// Stand-in for RenderHelper: only what this mod calls.
package net.minecraft.client.renderer;

public class RenderHelper {
	public static void func_74518_a() { }
}
