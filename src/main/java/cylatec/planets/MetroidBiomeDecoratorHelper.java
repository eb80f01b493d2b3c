package cylatec.planets;

import cylatec.init.MC3Blocks;

import net.minecraft.init.Blocks;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.gen.feature.WorldGenMinable;
import net.minecraft.world.gen.feature.WorldGenerator;

public class MetroidBiomeDecoratorHelper {

	private static WorldGenerator glowStone;

	/**
	 * Assigns the static generator, so every new instance replaces the one shared by all callers.
	 */
	public MetroidBiomeDecoratorHelper() {
		glowStone = new WorldGenMinable(Blocks.field_150426_aN, 30, MC3Blocks.darkstone);
	}

	protected static void decorateBiome(BiomeGenBase biome) {}

	/**
	 * Initializes the ore-generating fields.
	 */
	private static void initOres()
	{
		glowStone = new WorldGenMinable(Blocks.field_150426_aN, 30, MC3Blocks.darkstone);
	}

	/**
	 * Runs the given generator a number of times at random spots in the current chunk.
	 *
	 * @param spawnWeight Number of spawnings
	 * @param generatorToSpawn The generator to be run
	 * @param minSpawnHeight minimum spawn height
	 * @param maxYSpawnHeight max spawn height
	 */
	private static void genStandardOre(int spawnWeight, WorldGenerator generatorToSpawn, int minSpawnHeight, int maxYSpawnHeight)
	{
		for (int count = 0; count < spawnWeight; ++count)
		{
			int x = MetroidBiomeDecorator.chunk_X + MetroidBiomeDecorator.randomGenerator.nextInt(16);
			// maxYSpawnHeight must exceed minSpawnHeight or nextInt throws; y runs from min up to
			// max minus one, e.g. 10 and 60 give 10 to 59.
			int y = MetroidBiomeDecorator.randomGenerator.nextInt(maxYSpawnHeight - minSpawnHeight) + minSpawnHeight;
			int z = MetroidBiomeDecorator.chunk_Z + MetroidBiomeDecorator.randomGenerator.nextInt(16);
			// Uses the chunk, world and random that MetroidBiomeDecorator currently holds.
			generatorToSpawn.func_76484_a(MetroidBiomeDecorator.currentWorld, MetroidBiomeDecorator.randomGenerator, x, y, z);
		}
	}

}
