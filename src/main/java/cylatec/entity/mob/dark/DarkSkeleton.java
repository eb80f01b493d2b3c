/*
 * A vanilla skeleton subclass with no added behaviour; only its class differs.
 */
package cylatec.entity.mob.dark;

import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.world.World;

public class DarkSkeleton extends EntitySkeleton
{
	public DarkSkeleton(World world)
	{
		super(world);
	}
}
