// Stand-in for EntityCow: only what this mod calls.
package net.minecraft.entity.passive;

import net.minecraft.world.World;
public class EntityCow extends EntityAnimal {
	public EntityCow(World w) { super(w); }
}
