// Stand-in for Minecraft 1.7.10's EntityArrow: only what this mod's compat code needs.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.IProjectile;
import net.minecraft.world.World;

public class EntityArrow extends Entity implements IProjectile {
	public EntityArrow(World w) { super(w); }
}
