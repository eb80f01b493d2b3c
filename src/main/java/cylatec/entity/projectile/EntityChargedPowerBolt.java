/*
 * Charged power shot: the same config damage whatever the target, its own impact sound, and a
 * 200-tick life at speed 1. The constructor with charge passes the charge on to
 * EntityChargedMetroidBolt.
 */
package cylatec.entity.projectile;

import cylatec.CommonProxy;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityChargedPowerBolt extends EntityChargedMetroidBolt {
	/**
	 * Returned by damageType(); each shot class declares its own private value.
	 */
	private static final int damageType = 9;

	public EntityChargedPowerBolt(World world) {
		super(world);
	}

	public EntityChargedPowerBolt(World world, EntityLivingBase entity) {
		super(world, entity);
	}

	public EntityChargedPowerBolt(World world, EntityLivingBase entity, float charge) {
		super(world, entity, charge);
	}

	public EntityChargedPowerBolt(World world, double x, double y, double z) {
		super(world, x, y, z);
	}

	@Override
	public int damageType() {
		return damageType;
	}

	/**
	 * The entity is ignored, so every target, fire or ice mob alike, takes powerBeamChargedDamage.
	 */
	@Override
	public float beamDamage(Entity entity) {
		return CommonProxy.powerBeamChargedDamage;
	}

	@Override
	public String hitSound() {
		return "mc3:power-chargedimpact";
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
