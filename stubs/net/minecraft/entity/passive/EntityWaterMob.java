// Stand-in for Minecraft 1.7.10's EntityWaterMob: only what this mod calls.
package net.minecraft.entity.passive;

import net.minecraft.world.World;
import net.minecraft.entity.EntityLiving;

public class EntityWaterMob extends EntityLiving implements IAnimals {
	public EntityWaterMob(World w) { super(w); }
}
