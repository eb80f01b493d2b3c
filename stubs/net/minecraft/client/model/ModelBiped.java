// Stand-in for ModelBiped: only what this mod calls.
package net.minecraft.client.model;

public class ModelBiped extends ModelBase {
	public ModelBiped() { }
	public ModelBiped(float scale) { }
	public ModelBiped(float scale, float offset, int w, int h) { }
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
