/*
 * A vanilla creeper subclass with no added behaviour; only its class differs.
 */
package cylatec.entity.mob.dark;

import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.world.World;

public class DarkCreeper extends EntityCreeper
{
	public DarkCreeper(World world)
	{
		super(world);
	}
}
