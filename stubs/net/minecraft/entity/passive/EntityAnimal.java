// Stand-in for Minecraft 1.7.10's EntityAnimal: only what this mod calls.
package net.minecraft.entity.passive;

import net.minecraft.world.World;
import net.minecraft.entity.EntityAgeable;

public class EntityAnimal extends EntityAgeable implements IAnimals {
	public EntityAnimal(World w) { super(w); }
}
