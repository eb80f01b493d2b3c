/*
 * A vanilla silverfish subclass with no added behaviour; only its class sets it apart.
 */
package cylatec.entity.mob.dark;

import net.minecraft.entity.monster.EntitySilverfish;
import net.minecraft.world.World;

public class DarkSilverfish extends EntitySilverfish
{
	public DarkSilverfish(World world)
	{
		super(world);
	}
}
