// Stand-in for Minecraft 1.7.10's EntityCreature: only what this mod calls.
package net.minecraft.entity;

import net.minecraft.world.World;
public class EntityCreature extends EntityLiving {
	public EntityCreature(World w) { super(w); }
}
