// Stand-in for Minecraft 1.7.10's Tessellator: only what this mod calls.
package net.minecraft.client.renderer;

public class Tessellator {
	/**
	 * Null unless set elsewhere; the game creates this instance when the class loads.
	 */
	public static Tessellator field_78398_a;
	public void func_78373_b(double p0, double p1, double p2) { }
	public void func_78374_a(double p0, double p1, double p2, double p3, double p4) { }
	public void func_78375_b(float p0, float p1, float p2) { }
	public void func_78376_a(int p0, int p1, int p2) { }
	public void func_78377_a(double p0, double p1, double p2) { }
	public int func_78381_a() { return 0; }
	public void func_78382_b() { }
	public void func_78380_c(int p0) { }
	public void func_78386_a(float p0, float p1, float p2) { }
}
