// Stand-in for Minecraft 1.7.10's WorldChunkManager: the biome source of a dimension; no terrain generator, so it names no biome of its own.
package net.minecraft.world.biome;

public class WorldChunkManager {
	public BiomeGenBase func_76935_a(int x, int z) { return null; }
}
