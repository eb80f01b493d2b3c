// Stand-in for Minecraft 1.7.10's Explosion: where, how big and who placed it; breaks nothing itself.
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public class Explosion {
	public double field_77284_b, field_77285_c, field_77282_d;
	public float field_77280_f;
	public Entity field_77283_e;
	public final World world;
	public boolean field_77286_a, field_82755_b;
	public Explosion(World w, Entity e, double x, double y, double z, float size) { world = w; field_77283_e = e; field_77284_b = x; field_77285_c = y; field_77282_d = z; field_77280_f = size; }
	public void func_77278_a() { }
	public void func_77279_a(boolean particles) { world.notices.add(new Object[] {"explosion", this}); }
	public EntityLivingBase func_94613_c() { return field_77283_e instanceof EntityLivingBase ? (EntityLivingBase)field_77283_e : null; }
}
