package cylatec.entity.mob.dark;

import net.minecraft.world.World;

/**
 * A dark spider at cave-spider size; nothing else differs.
 */
public class DarkCaveSpider extends DarkSpider
{
	public DarkCaveSpider(World world)
	{
		super(world);
		// The vanilla cave spider's size.
		this.func_70105_a(0.7F, 0.5F);
	}
}
