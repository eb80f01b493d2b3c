package cylatec.planets;

import java.util.Random;

import cylatec.planets.darkaether.DarkAetherBiome;
import cylatec.world.gen.WorldGenSafeZone;

import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeDecorator;
import net.minecraft.world.biome.BiomeGenBase;

public class MetroidBiomeDecorator extends BiomeDecorator
{
	/**
	 * The chunk being decorated, read by MetroidBiomeDecoratorHelper's ore generation.
	 */
	public static World currentWorld;
	/**
	 * These statics are set only while a chunk is being decorated.
	 */
	public static Random randomGenerator;
	public static int chunk_X;
	public static int chunk_Z;

	@Override
	public void func_150512_a(World world, Random random, BiomeGenBase biome, int chunkX, int chunkZ)
	{
		super.func_150512_a(world, random, biome, chunkX, chunkZ);
		// Set after vanilla decoration, so the helper's ore generation sees this chunk.
		currentWorld = world;
		randomGenerator = random;
		chunk_X = chunkX;
		chunk_Z = chunkZ;
		MetroidBiomeDecoratorHelper.decorateBiome(biome);
		// About one dark chunk in 16 gets a crystal pedestal, a safe zone from the dark air.
		if (biome instanceof DarkAetherBiome && random.nextInt(16) == 0)
			new WorldGenSafeZone().generate(world, chunkX + random.nextInt(16) + 8, 255, chunkZ + random.nextInt(16) + 8);
		// The world and random are cleared so none is held between chunks. chunk_X and chunk_Z
		// keep their last values.
		currentWorld = null;
		randomGenerator = null;
	}
}
