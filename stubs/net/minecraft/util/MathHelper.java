// Stand-in for Minecraft 1.7.10's MathHelper: plain maths.
package net.minecraft.util;

import java.util.Random;

public class MathHelper {
	public static int func_76123_f(float p0) { return (int)Math.ceil(p0); }
	/**
	 * Exact Math.sin here, and cosine below likewise; Minecraft reads a lookup table, so its
	 * values differ slightly.
	 */
	public static float func_76126_a(float p0) { return (float)Math.sin(p0); }
	public static float func_76134_b(float p0) { return (float)Math.cos(p0); }
	public static int func_76128_c(double p0) { return (int)Math.floor(p0); }
	public static float func_76133_a(double p0) { return (float)Math.sqrt(p0); }
	public static int func_76136_a(Random p0, int p1, int p2) { return p1 >= p2 ? p1 : p0.nextInt(p2 - p1 + 1) + p1; }
}
