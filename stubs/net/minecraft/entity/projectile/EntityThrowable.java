// Stand-in for Minecraft 1.7.10's EntityThrowable: thrown from an entity's eyes along its look; each tick it moves, falls, and calls onImpact on the first entity or solid block in its path.
package net.minecraft.entity.projectile;

import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public abstract class EntityThrowable extends Entity implements IProjectile {
	private EntityLivingBase thrower;
	public int field_70191_b;
	private int ticksInAir;

	public EntityThrowable(World w) { super(w); func_70105_a(0.25F, 0.25F); }
	public EntityThrowable(World w, EntityLivingBase t) {
		this(w);
		thrower = t;
		func_70012_b(t.field_70165_t, t.field_70163_u + t.func_70047_e(), t.field_70161_v, t.field_70177_z, t.field_70125_A);
		field_70165_t -= MathHelper.func_76134_b(field_70177_z / 180.0F * (float)Math.PI) * 0.16F;
		field_70163_u -= 0.1;
		field_70161_v -= MathHelper.func_76126_a(field_70177_z / 180.0F * (float)Math.PI) * 0.16F;
		func_70107_b(field_70165_t, field_70163_u, field_70161_v);
		float f = 0.4F;
		field_70159_w = -MathHelper.func_76126_a(field_70177_z / 180.0F * (float)Math.PI) * MathHelper.func_76134_b(field_70125_A / 180.0F * (float)Math.PI) * f;
		field_70179_y = MathHelper.func_76134_b(field_70177_z / 180.0F * (float)Math.PI) * MathHelper.func_76134_b(field_70125_A / 180.0F * (float)Math.PI) * f;
		field_70181_x = -MathHelper.func_76126_a((field_70125_A + func_70183_g()) / 180.0F * (float)Math.PI) * f;
		func_70186_c(field_70159_w, field_70181_x, field_70179_y, func_70182_d(), 1.0F);
	}
	public EntityThrowable(World w, double x, double y, double z) { this(w); func_70107_b(x, y, z); }
	protected void func_70088_a() { }
	protected float func_70182_d() { return 1.5F; }
	protected float func_70183_g() { return 0.0F; }
	protected float func_70185_h() { return 0.03F; }
	public EntityLivingBase func_85052_h() { return thrower; }
	/**
	 * The inaccuracy argument is ignored here, while Minecraft adds a random spread scaled by it
	 * to the direction.
	 */
	public void func_70186_c(double x, double y, double z, float speed, float inaccuracy) {
		double d = Math.sqrt(x * x + y * y + z * z);
		field_70159_w = x / d * speed; field_70181_x = y / d * speed; field_70179_y = z / d * speed;
		field_70177_z = (float)(Math.atan2(field_70159_w, field_70179_y) * 180.0 / Math.PI);
		field_70125_A = (float)(Math.atan2(field_70181_x, Math.sqrt(field_70159_w * field_70159_w + field_70179_y * field_70179_y)) * 180.0 / Math.PI);
	}
	public void func_70071_h_() {
		field_70142_S = field_70165_t; field_70137_T = field_70163_u; field_70136_U = field_70161_v;
		super.func_70071_h_();
		if(field_70191_b > 0) --field_70191_b;
		++ticksInAir;
		MovingObjectPosition hit = trace();
		if(hit != null) { func_70184_a(hit); if(field_70128_L) return; }
		func_70107_b(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
		// Drag is always 0.99 in this stub, while Minecraft uses 0.8 while the throwable is in
		// water.
		field_70159_w *= 0.99; field_70181_x *= 0.99; field_70179_y *= 0.99;
		field_70181_x -= func_70185_h();
	}
	private MovingObjectPosition trace() {
		double len = Math.sqrt(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
		int steps = Math.max(1, (int)Math.ceil(len / 0.1));
		Entity best = null; double bestD = Double.MAX_VALUE;
		if(!field_70170_p.field_72995_K) {
			List list = field_70170_p.func_72839_b(this, field_70121_D.func_72314_b(Math.abs(field_70159_w) + 1, Math.abs(field_70181_x) + 1, Math.abs(field_70179_y) + 1));
			for(Object o : list) {
				Entity e = (Entity)o;
				if(!e.func_70067_L() || (e == thrower && ticksInAir < 5)) continue;
				for(int i = 0; i <= steps; i++) {
					double f = (double)i / steps;
					if(e.field_70121_D.func_72314_b(0.3, 0.3, 0.3).func_72326_a(field_70121_D.func_72325_c(field_70159_w * f, field_70181_x * f, field_70179_y * f))) { double d = f * len; if(d < bestD) { bestD = d; best = e; } break; }
				}
			}
		}
		Vec3 from = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
		MovingObjectPosition block = field_70170_p.func_147447_a(from, Vec3.func_72443_a(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y), false, false, false);
		return best != null && (block == null || bestD <= from.func_72438_d(block.field_72307_f)) ? new MovingObjectPosition(best) : block;
	}
	protected abstract void func_70184_a(MovingObjectPosition hit);
	public void func_70014_b(NBTTagCompound tag) { tag.func_74774_a("shake", (byte)field_70191_b); if(thrower instanceof net.minecraft.entity.player.EntityPlayer) tag.func_74778_a("ownerName", ((net.minecraft.entity.player.EntityPlayer)thrower).func_70005_c_()); }
	/**
	 * Does not read ownerName back, so a loaded throwable has no thrower, unlike Minecraft, which
	 * keeps the name and finds the thrower by it in getThrower.
	 */
	public void func_70037_a(NBTTagCompound tag) { field_70191_b = tag.func_74771_c("shake") & 255; }
}
