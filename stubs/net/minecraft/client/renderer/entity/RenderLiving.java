// Stand-in for Minecraft 1.7.10's RenderLiving: only what this mod calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.EntityLiving;

public class RenderLiving extends RendererLivingEntity {
	public RenderLiving(ModelBase model, float shadow) { super(model, shadow); }
	public void func_76986_a(EntityLiving p0, double p1, double p2, double p3, float p4, float p5) { }
}
