// Stand-in for Minecraft 1.7.10's EntityAmbientCreature: only what this mod calls.
package net.minecraft.entity.passive;

import net.minecraft.world.World;
import net.minecraft.entity.EntityLiving;

public class EntityAmbientCreature extends EntityLiving implements IAnimals {
	public EntityAmbientCreature(World w) { super(w); }
}
