package cylatec.entity.projectile;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * Shot that steers toward a target: the one it is fired at, or one autoSeek picks up in flight.
 */
public abstract class EntitySeeker extends EntityMetroidBolt {
	/**
	 * Public and may be set after construction. seek and autoSeek treat a null or dead target as
	 * having none.
	 */
	public EntityLivingBase target;

	public EntitySeeker(World world) {
		super(world);
	}

	public EntitySeeker(World world, EntityLivingBase shooter) {
		super(world, shooter);
	}

	public EntitySeeker(World world, EntityLivingBase shooter, EntityLivingBase target) {
		super(world, shooter);
		this.target = target;
	}

	public EntitySeeker(World world, double x, double y, double z) {
		super(world, x, y, z);
	}

	/** Adds strength times the unit vector toward the target's middle to the motion. */
	public void seek(double strength) {
		if (target == null || target.field_70128_L) {
			return;
		}
		double dx = target.field_70165_t - field_70165_t;
		// Aims at the middle of the target's bounding box height, while x and z use its position.
		double dy = (target.field_70121_D.field_72338_b + target.field_70121_D.field_72337_e) / 2 - field_70163_u;
		double dz = target.field_70161_v - field_70161_v;
		double d = MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
		// At zero distance there is no direction, and this check avoids dividing by zero.
		if (d > 0) {
			// Adds to the current motion, and nothing here limits the resulting speed.
			field_70159_w += dx / d * strength;
			field_70181_x += dy / d * strength;
			field_70179_y += dz / d * strength;
		}
	}

	/**
	 * With no live target, takes the nearest living entity within range whose direction from the
	 * shot is within the cone of the flight whose cosine is cone (.85 is about 32 degrees).
	 */
	public void autoSeek(double range, double cone) {
		if (target != null && !target.field_70128_L) {
			return;
		}
		// Drops a dead target so it is not kept when nothing new qualifies.
		target = null;
		// With zero motion the cone test becomes 0 >= 0, so any entity in range passes.
		double speed = MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
		// Squared to compare with d. Each closer hit lowers the bar, so the nearest one is kept.
		double best = range * range;
		// The box is a cube, so its corners reach past range; d <= best removes those.
		List<EntityLivingBase> list = field_70170_p.func_72872_a(EntityLivingBase.class, field_70121_D.func_72314_b(range, range, range));
		for (EntityLivingBase entity : list) {
			double dx = entity.field_70165_t - field_70165_t;
			double dy = entity.field_70163_u - field_70163_u;
			double dz = entity.field_70161_v - field_70161_v;
			double d = dx * dx + dy * dy + dz * dz;
			if (entity != func_85052_h() && !entity.field_70128_L && d <= best
					&& dx * field_70159_w + dy * field_70181_x + dz * field_70179_y >= cone * Math.sqrt(d) * speed) {
				best = d;
				target = entity;
			}
		}
	}
}
