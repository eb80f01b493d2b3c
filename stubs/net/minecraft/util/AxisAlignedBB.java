// Stand-in for Minecraft 1.7.10's AxisAlignedBB: a box with expand, offset and intersection.
package net.minecraft.util;

public class AxisAlignedBB {
	public double field_72340_a, field_72338_b, field_72339_c, field_72336_d, field_72337_e, field_72334_f;
	public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) { field_72340_a = x1; field_72338_b = y1; field_72339_c = z1; field_72336_d = x2; field_72337_e = y2; field_72334_f = z2; }
	public static AxisAlignedBB func_72330_a(double p0, double p1, double p2, double p3, double p4, double p5) { return new AxisAlignedBB(p0, p1, p2, p3, p4, p5); }
	public AxisAlignedBB func_72324_b(double p0, double p1, double p2, double p3, double p4, double p5) { field_72340_a = p0; field_72338_b = p1; field_72339_c = p2; field_72336_d = p3; field_72337_e = p4; field_72334_f = p5; return this; }
	public AxisAlignedBB func_72314_b(double p0, double p1, double p2) { return new AxisAlignedBB(field_72340_a - p0, field_72338_b - p1, field_72339_c - p2, field_72336_d + p0, field_72337_e + p1, field_72334_f + p2); }
	public AxisAlignedBB func_72325_c(double p0, double p1, double p2) { return new AxisAlignedBB(field_72340_a + p0, field_72338_b + p1, field_72339_c + p2, field_72336_d + p0, field_72337_e + p1, field_72334_f + p2); }
	public boolean func_72326_a(AxisAlignedBB o) { return o.field_72336_d > field_72340_a && o.field_72340_a < field_72336_d && o.field_72337_e > field_72338_b && o.field_72338_b < field_72337_e && o.field_72334_f > field_72339_c && o.field_72339_c < field_72334_f; }
	public AxisAlignedBB func_72321_a(double x, double y, double z) { return new AxisAlignedBB(field_72340_a + Math.min(x, 0), field_72338_b + Math.min(y, 0), field_72339_c + Math.min(z, 0), field_72336_d + Math.max(x, 0), field_72337_e + Math.max(y, 0), field_72334_f + Math.max(z, 0)); }
}
