// Stand-in for Minecraft 1.7.10's IChunkProvider: only what this mod calls.
package net.minecraft.world.chunk;

public interface IChunkProvider {
	boolean func_73149_a(int p0, int p1);
	Chunk func_73154_d(int p0, int p1);
}
