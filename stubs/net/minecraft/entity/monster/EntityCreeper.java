// Stand-in for Minecraft 1.7.10's EntityCreeper: only what this mod calls.
package net.minecraft.entity.monster;

import net.minecraft.world.World;
public class EntityCreeper extends EntityMob {
	public EntityCreeper(World w) { super(w); }
}
