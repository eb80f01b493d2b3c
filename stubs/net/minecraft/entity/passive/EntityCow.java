// Stand-in for Minecraft 1.7.10's EntityCow: only what this mod calls.
package net.minecraft.entity.passive;

import net.minecraft.world.World;
public class EntityCow extends EntityAnimal {
	public EntityCow(World w) { super(w); }
}
