package cylatec.entity.mob.dark;

import net.minecraft.world.World;

/**
 * A dark zombie immune to fire; nothing else differs.
 */
public class DarkPigZombie extends DarkZombie
{
	public DarkPigZombie(World world)
	{
		super(world);
		// Like the vanilla pigman, it does not burn.
		this.field_70178_ae = true;
	}
}
