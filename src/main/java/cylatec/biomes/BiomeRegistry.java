package cylatec.biomes;

import cylatec.CommonProxy;
import cylatec.planets.aether.AetherBiome;
import cylatec.planets.darkaether.BiomeDarkAgon;
import cylatec.planets.darkaether.BiomeGenDarkAether;

import net.minecraft.world.biome.BiomeGenBase;

/**
 * All fields stay null until init runs, so anything reading them earlier sees null.
 */
public class BiomeRegistry
{
	/**
	 * Main picks the music by these. The first four have no biome class yet and stay null.
	 */
	public static BiomeGenBase biomeTallonOverworld;
	public static BiomeGenBase biomeChozoRuins;
	public static BiomeGenBase biomePhendranaDrifts;
	public static BiomeGenBase biomeAgon;
	public static BiomeGenBase biomeAether;
	public static BiomeGenBase biomeDarkAgon;
	public static BiomeGenBase biomeDarkAether;

	/**
	 * Needs the config loaded and MC3Blocks.init() run, since the biomes read their top and filler
	 * blocks from it.
	 */
	public static void init()
	{
		// Biome ids default to 100, 101 and 102, and each is allowed from 40 to 255.
		biomeAether = new AetherBiome(CommonProxy.config.getInt("biomeAether", "Biomes", 100, 40, 255, "Biome id of the Temple Grounds (light Aether)"));
		biomeDarkAgon = new BiomeDarkAgon(CommonProxy.config.getInt("biomeDarkAgon", "Biomes", 101, 40, 255, "Biome id of the Dark Agon Wastes"));
		biomeDarkAether = new BiomeGenDarkAether(CommonProxy.config.getInt("biomeDarkAether", "Biomes", 102, 40, 255, "Biome id of the Sky Temple Grounds (dark Aether)"));
	}
}
