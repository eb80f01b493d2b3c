// Stand-in for Minecraft 1.7.10's WorldGenMinable: a vein of up to count ore blocks that replaces the target block around a position.
package net.minecraft.world.gen.feature;

import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.world.World;

public class WorldGenMinable extends WorldGenerator {
	private final Block ore, target;
	private final int count;
	public WorldGenMinable(Block ore, int count, Block target) { this.ore = ore; this.count = count; this.target = target; }
	/**
	 * A random walk here; the game's vein is a string of blobs along a line.
	 */
	public boolean func_76484_a(World w, Random r, int x, int y, int z) {
		for(int i = 0; i < count; i++) {
			if(w.func_147439_a(x, y, z) == target) w.func_147465_d(x, y, z, ore, 0, 2);
			x += r.nextInt(3) - 1; y += r.nextInt(3) - 1; z += r.nextInt(3) - 1;
		}
		return true;
	}
}
