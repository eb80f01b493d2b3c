// Stand-in for Minecraft 1.7.10's DamageSource: a damage type name and its flags, set by chained setters; no entity.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
	public static DamageSource field_76377_j = new DamageSource("generic");
	public String field_76373_n;
	private boolean fireDamage, projectile;
	public DamageSource(String type) { field_76373_n = type; }
	public String func_76355_l() { return field_76373_n; }
	/**
	 * These two set no flag here; in the game each marks the damage with a flag of its own.
	 */
	public DamageSource func_76348_h() { return this; }
	public DamageSource func_151518_m() { return this; }
	public DamageSource func_76361_j() { fireDamage = true; return this; }
	public DamageSource func_76349_b() { projectile = true; return this; }
	public boolean func_76347_k() { return fireDamage; }
	public boolean func_76352_a() { return projectile; }
	public Entity func_76346_g() { return null; }
	public Entity func_76364_f() { return func_76346_g(); }
}
