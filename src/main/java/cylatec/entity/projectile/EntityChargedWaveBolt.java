/*
 * Charged wave shot: the same config damage whatever the target, a wave impact sound, and a
 * 200-tick life at speed 1. The constructor with charge passes the charge on to
 * EntityChargedMetroidBolt.
 */
package cylatec.entity.projectile;

import cylatec.CommonProxy;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityChargedWaveBolt extends EntityChargedMetroidBolt {
	/**
	 * Returned by damageType(); each shot class declares its own private value.
	 */
	private static final int damageType = 41;

	public EntityChargedWaveBolt(World world) {
		super(world);
	}

	public EntityChargedWaveBolt(World world, EntityLivingBase entity) {
		super(world, entity);
	}

	public EntityChargedWaveBolt(World world, EntityLivingBase entity, float charge) {
		super(world, entity, charge);
	}

	public EntityChargedWaveBolt(World world, double x, double y, double z) {
		super(world, x, y, z);
	}

	@Override
	public int damageType() {
		return damageType;
	}

	/**
	 * No per-mob scaling: every target takes waveBeamChargedDamage, unlike the plasma and ice
	 * shots.
	 */
	@Override
	public float beamDamage(Entity entity) {
		return CommonProxy.waveBeamChargedDamage;
	}

	@Override
	public String hitSound() {
		return "mc3:wave-chargedimpact";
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
