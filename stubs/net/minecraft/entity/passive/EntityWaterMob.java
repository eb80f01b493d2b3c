// Stand-in for EntityWaterMob: only what this mod calls.
package net.minecraft.entity.passive;

import net.minecraft.world.World;
import net.minecraft.entity.EntityLiving;

public class EntityWaterMob extends EntityLiving implements IAnimals {
	public EntityWaterMob(World w) { super(w); }
}
