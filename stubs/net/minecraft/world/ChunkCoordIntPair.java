// Stand-in for Minecraft 1.7.10's ChunkCoordIntPair: a chunk position.
package net.minecraft.world;

public class ChunkCoordIntPair {
	public final int field_77276_a, field_77275_b;
	public ChunkCoordIntPair(int x, int z) { field_77276_a = x; field_77275_b = z; }
	public boolean equals(Object o) { return o instanceof ChunkCoordIntPair && ((ChunkCoordIntPair)o).field_77276_a == field_77276_a && ((ChunkCoordIntPair)o).field_77275_b == field_77275_b; }
	/**
	 * Not Minecraft's hash formula, so hash-map order can differ.
	 */
	public int hashCode() { return field_77276_a * 31 + field_77275_b; }
}
