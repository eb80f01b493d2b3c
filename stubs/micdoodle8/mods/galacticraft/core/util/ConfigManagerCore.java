// Stand-in for Galacticraft's ConfigManagerCore: only what this mod calls; the moon's dimension id at its default.
package micdoodle8.mods.galacticraft.core.util;

public class ConfigManagerCore {
	public static int idDimensionMoon = -28;
}
