// Stand-in for Minecraft 1.7.10's Teleporter: places an entity that changes dimension.
package net.minecraft.world;

import net.minecraft.entity.Entity;

public class Teleporter {
	protected final WorldServer field_85192_a;
	public Teleporter(WorldServer w) { field_85192_a = w; }
	/**
	 * Empty here, so the entity is not moved; the game places it at a nether portal.
	 */
	public void func_77185_a(Entity e, double x, double y, double z, float yaw) { }
}
