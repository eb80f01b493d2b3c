// Stand-in for Minecraft 1.7.10's WorldChunkManagerHell: a biome source of one biome.
package net.minecraft.world.biome;

public class WorldChunkManagerHell extends WorldChunkManager {
	public final BiomeGenBase biome;
	public WorldChunkManagerHell(BiomeGenBase b, float rainfall) { biome = b; }
	public BiomeGenBase func_76935_a(int x, int z) { return biome; }
}
