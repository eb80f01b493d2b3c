// Stand-in for Minecraft 1.7.10's ShaderLinkHelper: only what this mod calls.
package net.minecraft.client.shader;

public class ShaderLinkHelper {
	public static ShaderLinkHelper func_148074_b() { return null; }
}
