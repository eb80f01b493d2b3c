// Stand-in for Minecraft 1.7.10's OpenGlHelper: only what this mod calls.
package net.minecraft.client.renderer;

import java.nio.FloatBuffer;

/**
 * Each method here does nothing or returns 0 or false; the game's helper calls OpenGL and returns
 * real ids.
 */
public class OpenGlHelper {
	public static boolean field_148824_g;
	public static int field_77476_b = 33985;
	public static void func_77475_a(int p0, float p1, float p2) { }
	public static void func_148821_a(int p0, int p1, int p2, int p3) { }
	public static boolean func_148822_b() { return false; }
	public static int func_153157_c(int p0, int p1) { return 0; }
	public static void func_153159_d(int p0, FloatBuffer p1) { }
	public static void func_153161_d(int p0) { }
	public static void func_153163_f(int p0, int p1) { }
	public static void func_153170_c(int p0) { }
	public static int func_153175_a(int p0, int p1) { return 0; }
	public static void func_153178_b(int p0, int p1) { }
	public static void func_153179_f(int p0) { }
	public static void func_153180_a(int p0) { }
	public static int func_153183_d() { return 0; }
	public static int func_153194_a(int p0, CharSequence p1) { return 0; }
	public static int func_153195_b(int p0) { return 0; }
	public static void func_77473_a(int p0) { }
}
