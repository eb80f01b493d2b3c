// Stand-in for Minecraft 1.7.10's ChunkCoordinates: a block position.
package net.minecraft.util;

/**
 * There is no equals or hashCode here, unlike the game's class, so equal positions are not equal
 * keys.
 */
public class ChunkCoordinates {
	public int field_71574_a, field_71572_b, field_71573_c;
	public ChunkCoordinates(int x, int y, int z) { field_71574_a = x; field_71572_b = y; field_71573_c = z; }
}
