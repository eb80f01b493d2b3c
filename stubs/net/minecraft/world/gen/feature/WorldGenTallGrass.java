// Stand-in for Minecraft 1.7.10's WorldGenTallGrass: grass of one metadata scattered on the ground near a position.
package net.minecraft.world.gen.feature;

import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.world.World;

public class WorldGenTallGrass extends WorldGenerator {
	private final Block grass;
	private final int meta;
	public WorldGenTallGrass(Block grass, int meta) { this.grass = grass; this.meta = meta; }
	public boolean func_76484_a(World w, Random r, int x, int y, int z) {
		// Skips vanilla's downward ground search and canBlockStay check.
		for(int i = 0; i < 128; i++) {
			int a = x + r.nextInt(8) - r.nextInt(8), b = y + r.nextInt(4) - r.nextInt(4), c = z + r.nextInt(8) - r.nextInt(8);
			if(w.func_147437_c(a, b, c) && !w.func_147437_c(a, b - 1, c)) w.func_147465_d(a, b, c, grass, meta, 2);
		}
		return true;
	}
}
