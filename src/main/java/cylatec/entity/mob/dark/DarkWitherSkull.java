/*
 * A vanilla wither skull projectile subclass with no added behaviour; only its class differs.
 */
package cylatec.entity.mob.dark;

import net.minecraft.entity.projectile.EntityWitherSkull;
import net.minecraft.world.World;

public class DarkWitherSkull extends EntityWitherSkull
{
	public DarkWitherSkull(World world)
	{
		super(world);
	}
}
