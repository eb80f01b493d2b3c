// Stand-in for Minecraft 1.7.10's ModelRenderer: only what this mod calls.
package net.minecraft.client.model;

public class ModelRenderer {
	public ModelRenderer(ModelBase model, int u, int v) { }
	public ModelRenderer(ModelBase model) { }
	public float field_78795_f;
	public float field_78796_g;
	public float field_78797_d;
	public float field_78798_e;
	public float field_78800_c;
	public boolean field_78806_j = true;
	public float field_78808_h;
	public boolean field_78809_i;
	public float field_82906_o;
	public float field_82907_q;
	public float field_82908_p;
	public void func_78785_a(float p0) { }
	public ModelRenderer func_78787_b(int p0, int p1) { return this; }
	public ModelRenderer func_78789_a(float p0, float p1, float p2, int p3, int p4, int p5) { return this; }
	public void func_78792_a(ModelRenderer p0) { }
	/**
	 * The three values are dropped; the game stores them in field_78800_c, field_78797_d and
	 * field_78798_e.
	 */
	public void func_78793_a(float p0, float p1, float p2) { }
}
