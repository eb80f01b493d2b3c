// Stand-in for EntityPig: only what this mod calls.
package net.minecraft.entity.passive;

import net.minecraft.world.World;
public class EntityPig extends EntityAnimal {
	public EntityPig(World w) { super(w); }
}
