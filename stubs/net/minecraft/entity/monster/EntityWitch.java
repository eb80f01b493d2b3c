// Stand-in for Minecraft 1.7.10's EntityWitch: only what this mod calls.
package net.minecraft.entity.monster;

import net.minecraft.world.World;
import net.minecraft.entity.IRangedAttackMob;

public class EntityWitch extends EntityMob implements IRangedAttackMob {
	public EntityWitch(World w) { super(w); }
}
