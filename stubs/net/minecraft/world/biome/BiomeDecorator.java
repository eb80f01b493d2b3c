// Stand-in for Minecraft 1.7.10's BiomeDecorator: decorates a chunk of a biome; the vanilla features are not placed here.
package net.minecraft.world.biome;

import java.util.Random;
import net.minecraft.world.World;
public class BiomeDecorator {
	public void func_150512_a(World w, Random r, BiomeGenBase b, int x, int z) { }
}
