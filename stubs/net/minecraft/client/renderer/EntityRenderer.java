// Stand-in for Minecraft 1.7.10's EntityRenderer: only what this mod calls.
package net.minecraft.client.renderer;

public class EntityRenderer {
	public void func_78463_b(double p0) { }
	public void func_78483_a(double p0) { }
}
