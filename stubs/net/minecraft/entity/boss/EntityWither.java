// Stand-in for Minecraft 1.7.10's EntityWither: the boss mob, which does not burn.
package net.minecraft.entity.boss;

import net.minecraft.entity.monster.EntityMob;
import net.minecraft.world.World;
public class EntityWither extends EntityMob {
	public EntityWither(World w) { super(w); field_70178_ae = true; }
}
