/*
 * A vanilla zombie subclass with no added behaviour; DarkPigZombie builds on it.
 */
package cylatec.entity.mob.dark;

import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.world.World;

public class DarkZombie extends EntityZombie
{
	public DarkZombie(World world)
	{
		super(world);
	}
}
