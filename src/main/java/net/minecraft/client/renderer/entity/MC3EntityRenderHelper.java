package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;

// In the renderer package so it can reach the protected main model of a living entity renderer.
public class MC3EntityRenderHelper {

	public static ModelBase getMainModel(RendererLivingEntity renderer) {
		return renderer.field_77045_g;
	}

	public static void setMainModel(RendererLivingEntity renderer, ModelBase model) {
		// Every entity drawn by this renderer uses the new model afterwards.
		renderer.field_77045_g = model;
	}
}
