// Stand-in for Minecraft 1.7.10's RenderBiped: only what this mod calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.ResourceLocation;

public class RenderBiped extends RenderLiving {
	public RenderBiped(ModelBiped model, float shadow) { super(model, shadow); field_77071_a = model; }
	/**
	 * Ignores the scale and leaves both armour models null; the game builds them here.
	 */
	public RenderBiped(ModelBiped model, float shadow, float scale) { this(model, shadow); }
	protected ModelBiped field_77071_a;
	protected ModelBiped field_82423_g;
	protected ModelBiped field_82425_h;
	protected ResourceLocation func_110775_a(EntityLiving p0) { return null; }
	public void func_76986_a(EntityLiving p0, double p1, double p2, double p3, float p4, float p5) { }
	protected void func_77029_c(EntityLiving p0, float p1) { }
	protected int func_77032_a(EntityLiving p0, int p1, float p2) { return 0; }
	protected void func_82421_b() { }
	protected void func_82422_c() { }
}
