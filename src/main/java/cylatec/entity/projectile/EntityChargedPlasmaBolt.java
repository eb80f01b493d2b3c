/*
 * Charged plasma shot: a config base damage scaled by the kind of target, a one-in-ten chance to
 * ignite what it hurts, and a 200-tick life at speed 1. Subclasses change only the base damage,
 * damage type and sound.
 */
package cylatec.entity.projectile;

import cylatec.CommonProxy;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityChargedPlasmaBolt extends EntityChargedMetroidBolt {
	private static final int damageType = 137;

	public EntityChargedPlasmaBolt(World world) {
		super(world);
	}

	public EntityChargedPlasmaBolt(World world, EntityLivingBase entity) {
		super(world, entity);
	}

	public EntityChargedPlasmaBolt(World world, EntityLivingBase entity, float charge) {
		super(world, entity, charge);
	}

	public EntityChargedPlasmaBolt(World world, double x, double y, double z) {
		super(world, x, y, z);
	}

	@Override
	public int damageType() {
		return damageType;
	}

	/**
	 * Both checks can apply in turn: a mob listed as both fire and ice, with a base of 10, takes
	 * 10 × 0.5 × 1.5 = 7.5.
	 */
	@Override
	public float beamDamage(Entity entity) {
		float damage = baseDamage();
		// Fire mobs take half and ice mobs 1.5 times.
		if (CommonProxy.firemobs.contains(EntityList.func_75621_b(entity))) {
			damage *= .5f;
		}
		if (CommonProxy.icemobs.contains(EntityList.func_75621_b(entity))) {
			damage *= 1.5f;
		}
		return damage;
	}

	/**
	 * Hook that the nova and MP3 bolts override, so they keep these multipliers with a different
	 * base.
	 */
	protected float baseDamage() {
		return CommonProxy.plasmaBeamChargedDamage;
	}

	@Override
	public String hitSound() {
		return "mc3:plasma-chargedimpact";
	}

	@Override
	public boolean impactEntity(Entity entity, boolean hurt) {
		// Only a hit that did harm can ignite, for 5 seconds; Math.random() below 0.1 gives the
		// one-in-ten chance.
		if (hurt && Math.random() < 0.1) {
			entity.func_70015_d(5);
		}
		return true;
	}

	@Override
	public int lifetime() {
		return 200;
	}

	@Override
	public float beamSpeed() {
		return 1f;
	}
}
