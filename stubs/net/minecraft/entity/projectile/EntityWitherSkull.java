// Stand-in for Minecraft 1.7.10's EntityWitherSkull: the wither's projectile.
package net.minecraft.entity.projectile;

import net.minecraft.world.World;
public class EntityWitherSkull extends EntityFireball {
	public EntityWitherSkull(World w) { super(w); }
}
