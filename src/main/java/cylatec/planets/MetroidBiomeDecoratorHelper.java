package cylatec.planets;

import cylatec.init.MC3Blocks;

import net.minecraft.init.Blocks;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.gen.feature.WorldGenMinable;
import net.minecraft.world.gen.feature.WorldGenerator;

public class MetroidBiomeDecoratorHelper {

	private static WorldGenerator glowStone;
	private static WorldGenerator darkCoal, darkIron, darkGold, darkRedstone, darkDiamond, darkLapis, darkCrystal, darkChozo;

	/**
	 * Assigns the static generator, so every new instance replaces the one shared by all callers.
	 */
	public MetroidBiomeDecoratorHelper() {
		glowStone = new WorldGenMinable(Blocks.field_150426_aN, 30, MC3Blocks.darkstone);
	}

	protected static void decorateBiome(BiomeGenBase biome) {
		if (darkCoal == null) initOres();
		// The dark ores use the vanilla counts, vein sizes and heights of their light versions.
		genStandardOre(20, darkCoal, 0, 128);
		genStandardOre(20, darkIron, 0, 64);
		genStandardOre(2, darkGold, 0, 32);
		genStandardOre(8, darkRedstone, 0, 16);
		genStandardOre(1, darkDiamond, 0, 16);
		genStandardOre(1, darkLapis, 0, 32);
		genStandardOre(4, darkCrystal, 0, 64);
		genStandardOre(2, darkChozo, 0, 32);
		genStandardOre(10, glowStone, 0, 128);
	}

	/**
	 * Initializes the ore-generating fields.
	 */
	private static void initOres()
	{
		glowStone = new WorldGenMinable(Blocks.field_150426_aN, 30, MC3Blocks.darkstone);
		darkCoal = new WorldGenMinable(MC3Blocks.darkCoalOre, 16, MC3Blocks.darkstone);
		darkIron = new WorldGenMinable(MC3Blocks.darkIronOre, 8, MC3Blocks.darkstone);
		darkGold = new WorldGenMinable(MC3Blocks.darkGoldOre, 8, MC3Blocks.darkstone);
		darkRedstone = new WorldGenMinable(MC3Blocks.darkRedstoneOre, 7, MC3Blocks.darkstone);
		darkDiamond = new WorldGenMinable(MC3Blocks.darkDiamondOre, 7, MC3Blocks.darkstone);
		darkLapis = new WorldGenMinable(MC3Blocks.darkLapisOre, 6, MC3Blocks.darkstone);
		darkCrystal = new WorldGenMinable(MC3Blocks.darkore, 8, MC3Blocks.darkstone);
		darkChozo = new WorldGenMinable(MC3Blocks.darkChozoOre, 6, MC3Blocks.darkstone);
	}

	/**
	 * Runs the given generator a number of times at random spots in the current chunk.
	 *
	 * @param spawnCount Number of spawnings
	 * @param generatorToSpawn The generator to be run
	 * @param minSpawnHeight minimum spawn height
	 * @param maxYSpawnHeight max spawn height
	 */
	private static void genStandardOre(int spawnCount, WorldGenerator generatorToSpawn, int minSpawnHeight, int maxYSpawnHeight)
	{
		for (int count = 0; count < spawnCount; ++count)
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
