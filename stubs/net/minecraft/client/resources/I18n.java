// Stand-in for I18n: only what this mod calls.
package net.minecraft.client.resources;

public class I18n {
	public static String func_135052_a(String p0, Object... p1) { return null; }
}
