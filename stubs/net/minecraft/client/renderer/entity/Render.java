// Stand-in for Minecraft 1.7.10's Render: only what this mod calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class Render {
	protected float field_76989_e;
	protected void func_110777_b(Entity p0) { }
	protected void func_110776_a(ResourceLocation p0) { }
	public void func_76986_a(Entity p0, double p1, double p2, double p3, float p4, float p5) { }
	protected ResourceLocation func_110775_a(Entity p0) { return null; }
}
