// Stand-in for Chunk: only what this mod calls.
package net.minecraft.world.chunk;

public class Chunk {
}
