// Stand-in for Minecraft 1.7.10's RendererLivingEntity: only what this mod calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.EntityLivingBase;

public class RendererLivingEntity extends Render {
	public RendererLivingEntity(ModelBase model, float shadow) { field_77045_g = model; field_76989_e = shadow; }
	protected ModelBase field_77045_g;
	protected ModelBase field_77046_h;
	public void func_77042_a(ModelBase p0) { field_77046_h = p0; }
	protected void func_77029_c(EntityLivingBase p0, float p1) { }
	public void func_76986_a(EntityLivingBase p0, double p1, double p2, double p3, float p4, float p5) { }
	/**
	 * Returns 0 where the game returns -1; both skip the extra render pass.
	 */
	protected int func_77032_a(EntityLivingBase p0, int p1, float p2) { return 0; }
	protected void func_77043_a(EntityLivingBase p0, float p1, float p2, float p3) { }
	protected float func_77037_a(EntityLivingBase p0) { return 0; }
	protected void func_77041_b(EntityLivingBase p0, float p1) { }
}
