// Stand-in for Minecraft 1.7.10's EntityPig: only what this mod calls.
package net.minecraft.entity.passive;

import net.minecraft.world.World;
public class EntityPig extends EntityAnimal {
	public EntityPig(World w) { super(w); }
}
