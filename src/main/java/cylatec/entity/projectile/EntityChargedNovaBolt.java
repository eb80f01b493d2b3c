/*
 * Charged shot that keeps the charged plasma bolt's lifetime, speed, fire chance and fire/ice
 * scaling, and swaps in only its own damage type, base damage and hit sound.
 */
package cylatec.entity.projectile;

import cylatec.CommonProxy;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * A charged plasma bolt with its own damage type and damage.
 */
public class EntityChargedNovaBolt extends EntityChargedPlasmaBolt {
	private static final int damageType = 185;

	public EntityChargedNovaBolt(World world) {
		super(world);
	}

	public EntityChargedNovaBolt(World world, EntityLivingBase entity) {
		super(world, entity);
	}

	public EntityChargedNovaBolt(World world, EntityLivingBase entity, float charge) {
		super(world, entity, charge);
	}

	public EntityChargedNovaBolt(World world, double x, double y, double z) {
		super(world, x, y, z);
	}

	@Override
	public int damageType() {
		return damageType;
	}

	/**
	 * EntityChargedPlasmaBolt.beamDamage starts from this value, so nova damage is still halved on
	 * fire mobs and raised by half on ice mobs.
	 */
	@Override
	protected float baseDamage() {
		return CommonProxy.novaBeamChargedDamage;
	}

	@Override
	public String hitSound() {
		return "mc3:power-chargedimpact";
	}
}
