// Stand-in for Minecraft 1.7.10's EntityAgeable: only what this mod calls.
package net.minecraft.entity;

import net.minecraft.world.World;
public class EntityAgeable extends EntityCreature {
	public EntityAgeable(World w) { super(w); }
}
