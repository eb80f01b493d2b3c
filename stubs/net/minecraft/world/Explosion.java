// Stand-in for Minecraft 1.7.10's Explosion: who caused it; breaks nothing itself.
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public class Explosion {
	public Entity field_77283_e;
	public boolean field_77286_a, field_82755_b;
	public Explosion(World w, Entity e, double x, double y, double z, float size) { field_77283_e = e; }
	/**
	 * Empty, as is the next method; in Minecraft they hurt entities and break blocks.
	 */
	public void func_77278_a() { }
	public void func_77279_a(boolean particles) { }
	public EntityLivingBase func_94613_c() { return field_77283_e instanceof EntityLivingBase ? (EntityLivingBase)field_77283_e : null; }
}
