/*
 * A vanilla witch subclass with no added behaviour; only its class differs.
 */
package cylatec.entity.mob.dark;

import net.minecraft.entity.monster.EntityWitch;
import net.minecraft.world.World;

public class DarkWitch extends EntityWitch
{
	public DarkWitch(World world)
	{
		super(world);
	}
}
