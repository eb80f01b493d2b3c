/*
 * Flame shot: plasma combo damage scaled by the kind of target, and every hit that does harm sets
 * the target burning. It flies at 1 block per tick and is removed after 200 ticks, like the other
 * beams.
 */
package cylatec.entity.projectile;

import cylatec.CommonProxy;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityFlamethrower extends EntityMetroidBolt {
	private static final int damageType = 141;

	public EntityFlamethrower(World world) {
		super(world);
	}

	public EntityFlamethrower(World world, EntityLivingBase entity) {
		super(world, entity);
	}

	public EntityFlamethrower(World world, double x, double y, double z) {
		super(world, x, y, z);
	}

	@Override
	public int damageType() {
		return damageType;
	}

	/**
	 * Example: with a combo damage of 12, a fire mob takes 6, an ice mob 18, and any other mob 12.
	 */
	@Override
	public float beamDamage(Entity entity) {
		float damage = CommonProxy.plasmaBeamComboDamage;
		// Fire mobs take half and ice mobs 1.5 times.
		if (CommonProxy.firemobs.contains(EntityList.func_75621_b(entity))) {
			damage *= .5f;
		}
		if (CommonProxy.icemobs.contains(EntityList.func_75621_b(entity))) {
			damage *= 1.5f;
		}
		return damage;
	}

	@Override
	public String hitSound() {
		return "mc3:plasma-comboimpact";
	}

	@Override
	public boolean impactEntity(Entity entity, boolean hurt) {
		// Every actual attack sets the target burning for 5 seconds.
		if (hurt) {
			entity.func_70015_d(5);
		}
		return true;
	}

	/**
	 * EntityMetroidBolt removes the shot once its age reaches this; at the beam speed of 1 block
	 * per tick, that limits the range to about 200 blocks.
	 */
	@Override
	public int lifetime() {
		return 200;
	}

	@Override
	public float beamSpeed() {
		return 1f;
	}
}
