// Stand-in for Galacticraft's ConfigManagerCore: only what this mod calls.
package micdoodle8.mods.galacticraft.core.util;

public class ConfigManagerCore {
	public static int idDimensionMoon;
}
