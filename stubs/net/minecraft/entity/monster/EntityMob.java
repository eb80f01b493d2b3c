// Stand-in for Minecraft 1.7.10's EntityMob: only what this mod calls.
package net.minecraft.entity.monster;

import net.minecraft.world.World;
import net.minecraft.entity.EntityCreature;

public class EntityMob extends EntityCreature implements IMob {
	public EntityMob(World w) { super(w); }
}
