// Stand-in for Minecraft 1.7.10's EntitySkeleton: only what this mod calls.
package net.minecraft.entity.monster;

import net.minecraft.world.World;
import net.minecraft.entity.IRangedAttackMob;

public class EntitySkeleton extends EntityMob implements IRangedAttackMob {
	public EntitySkeleton(World w) { super(w); }
	/**
	 * Always 0, so never a wither skeleton; Minecraft reads the type from entity data.
	 */
	public int func_82202_m() { return 0; }
}
