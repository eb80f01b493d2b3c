/*
 * A vanilla spider subclass with no added behaviour; DarkCaveSpider builds on it.
 */
package cylatec.entity.mob.dark;

import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.world.World;

public class DarkSpider extends EntitySpider
{
	public DarkSpider(World world)
	{
		super(world);
	}
}
