// Stand-in for Minecraft 1.7.10's Chunk: only what this mod calls.
package net.minecraft.world.chunk;

public class Chunk {
}
