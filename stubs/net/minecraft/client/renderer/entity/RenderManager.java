// Stand-in for RenderManager: only what this mod calls.
package net.minecraft.client.renderer.entity;

public class RenderManager {
	public static RenderManager field_78727_a;
	public float field_78732_j;
	public float field_78735_i;
}
