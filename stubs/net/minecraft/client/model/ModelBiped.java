// Stand-in for Minecraft 1.7.10's ModelBiped: the biped parts exist (their boxes are not built); nothing draws.
package net.minecraft.client.model;

public class ModelBiped extends ModelBase {
	public ModelBiped() { this(0.0F); }
	public ModelBiped(float scale) { this(scale, 0.0F, 64, 32); }
	/**
	 * Scale and offset are ignored here; the game grows each box by scale and moves the rotation
	 * points by offset.
	 */
	public ModelBiped(float scale, float offset, int w, int h) { field_78090_t = w; field_78089_u = h; field_78116_c = new ModelRenderer(this, 0, 0); field_78114_d = new ModelRenderer(this, 32, 0); field_78115_e = new ModelRenderer(this, 16, 16); field_78112_f = new ModelRenderer(this, 40, 16); field_78113_g = new ModelRenderer(this, 40, 16); field_78123_h = new ModelRenderer(this, 0, 16); field_78124_i = new ModelRenderer(this, 0, 16); field_78122_k = new ModelRenderer(this, 0, 0); }
	public ModelRenderer field_78112_f;
	public ModelRenderer field_78113_g;
	public ModelRenderer field_78114_d;
	public ModelRenderer field_78115_e;
	public ModelRenderer field_78116_c;
	public boolean field_78118_o, field_78117_n;
	public int field_78120_m;
	public ModelRenderer field_78122_k;
	public ModelRenderer field_78123_h;
	public ModelRenderer field_78124_i;
}
