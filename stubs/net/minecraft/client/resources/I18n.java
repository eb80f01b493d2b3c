// Stand-in for Minecraft 1.7.10's I18n: no language files are loaded, so a key formats as itself, as an untranslated key does in the game.
package net.minecraft.client.resources;

public class I18n {
	public static String func_135052_a(String p0, Object... p1) { return String.format(p0, p1); }
}
