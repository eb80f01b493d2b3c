/*
 * Defines a Dark Aether biome variant with dark sand and dark sandstone as its surface blocks and
 * its own name, and picks one of two tall grass generators at random; decoration is left to the
 * parent class.
 */
package cylatec.planets.darkaether;

import java.util.Random;

import cylatec.init.MC3Blocks;
import cylatec.planets.MetroidBiomeDecorator;

import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenTallGrass;
import net.minecraft.world.gen.feature.WorldGenerator;

public class BiomeDarkAgon extends DarkAetherBiome
{
    public static int treesPerChunk;
    protected MetroidBiomeDecorator decorator;

	public BiomeDarkAgon(int biomeId)
	{
		super(biomeId);
		// treesPerChunk is static, so each new instance resets the shared value to 2.
		treesPerChunk = 2;
		this.field_76752_A = MC3Blocks.darksand;
        this.field_76753_B = MC3Blocks.darksandstone;
        this.field_76791_y = "Dark Agon Wastes";
	}

	@Override
	public WorldGenerator func_76730_b(Random random)
	{
		return random.nextInt(2) == 0 ? new WorldGenTallGrass(Blocks.field_150329_H, 1) : new WorldGenTallGrass(Blocks.field_150329_H, 2);
	}

	@Override
	public void func_76728_a(World world, Random random, int chunkX, int chunkZ)
	{
		super.func_76728_a(world, random, chunkX, chunkZ);
	}
}
