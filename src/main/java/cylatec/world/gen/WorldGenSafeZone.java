/*
 * Scans the column at x, z downward from sy, capped at 250, for the first block whose
 * func_149721_r is true and that has two air blocks above it. It places crystalbase and then
 * lightCrystalCrystal on those two spots and stops. If no such spot exists, nothing is placed.
 */
package cylatec.world.gen;

import cylatec.init.MC3Blocks;

import net.minecraft.world.World;

public class WorldGenSafeZone
{
	public void generate(World world, int x, int sy, int z)
	{
		if(sy > 250)	sy = 250;
		for(int y = sy; y > 0; y--)	if(world.func_147439_a(x, y, z).func_149721_r() && world.func_147437_c(x, y + 1, z) && world.func_147437_c(x, y + 2, z))
		{
			world.func_147449_b(x, y + 1, z, MC3Blocks.crystalbase);
			world.func_147449_b(x, y + 2, z, MC3Blocks.lightCrystalCrystal);
			break;
		}
	}
}
