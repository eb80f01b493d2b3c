/*
 * Serves as the base for the Dark Aether biomes: its constructor adds dark versions of the usual
 * hostile mobs plus endermen to field_76761_J, so subclasses start with these entries unless they
 * clear them.
 */
package cylatec.planets.darkaether;

import cylatec.entity.mob.dark.DarkCreeper;
import cylatec.entity.mob.dark.DarkSkeleton;
import cylatec.entity.mob.dark.DarkSpider;
import cylatec.entity.mob.dark.DarkWitch;
import cylatec.entity.mob.dark.DarkZombie;
import cylatec.planets.MetroidBiomes;

import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.world.biome.BiomeGenBase;

public class DarkAetherBiome extends MetroidBiomes {
	
	public DarkAetherBiome(int biomeId)
	{
		super(biomeId);
		field_76761_J.add(new BiomeGenBase.SpawnListEntry(DarkSpider.class, 100, 4, 4));
		field_76761_J.add(new BiomeGenBase.SpawnListEntry(DarkZombie.class, 100, 4, 4));
		field_76761_J.add(new BiomeGenBase.SpawnListEntry(DarkSkeleton.class, 100, 4, 4));
		field_76761_J.add(new BiomeGenBase.SpawnListEntry(DarkCreeper.class, 100, 4, 4));
		// With a total weight of 505, the witch is chosen about 5 times in 505 and each other
		// entry 100 times in 505.
		field_76761_J.add(new BiomeGenBase.SpawnListEntry(DarkWitch.class, 5, 1, 1));
		field_76761_J.add(new BiomeGenBase.SpawnListEntry(EntityEnderman.class, 100, 4, 4));
	}
}
