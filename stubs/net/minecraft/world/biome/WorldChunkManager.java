// Stand-in for Minecraft 1.7.10's WorldChunkManager: the biome source of a dimension.
package net.minecraft.world.biome;

public class WorldChunkManager {
}
