// Stand-in for EntityAnimal: only what this mod calls.
package net.minecraft.entity.passive;

import net.minecraft.world.World;
import net.minecraft.entity.EntityAgeable;

public class EntityAnimal extends EntityAgeable implements IAnimals {
	public EntityAnimal(World w) { super(w); }
}
