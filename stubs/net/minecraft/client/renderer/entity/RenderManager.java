// Stand-in for Minecraft 1.7.10's RenderManager: only what this mod calls.
package net.minecraft.client.renderer.entity;

public class RenderManager {
	/**
	 * Null here, unlike the game's ready instance.
	 */
	public static RenderManager field_78727_a;
	public float field_78732_j;
	public float field_78735_i;
	public boolean func_147940_a(net.minecraft.entity.Entity p0, double p1, double p2, double p3, float p4, float p5) { return false; }
}
