/*
 * Charged shot that keeps the charged plasma bolt's flight, fire chance and fire/ice scaling, and
 * changes only its damage type, base damage and hit sound.
 */
package cylatec.entity.projectile;

import cylatec.CommonProxy;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * A charged plasma bolt with its own damage type and damage.
 */
public class EntityChargedPlasmaMP3Bolt extends EntityChargedPlasmaBolt {
	private static final int damageType = 153;

	public EntityChargedPlasmaMP3Bolt(World world) {
		super(world);
	}

	public EntityChargedPlasmaMP3Bolt(World world, EntityLivingBase entity) {
		super(world, entity);
	}

	public EntityChargedPlasmaMP3Bolt(World world, EntityLivingBase entity, float charge) {
		super(world, entity, charge);
	}

	public EntityChargedPlasmaMP3Bolt(World world, double x, double y, double z) {
		super(world, x, y, z);
	}

	@Override
	public int damageType() {
		return damageType;
	}

	/**
	 * Read by the inherited beamDamage, so fire mobs take half of plasmaMP3BeamChargedDamage and
	 * ice mobs 1.5 times.
	 */
	@Override
	protected float baseDamage() {
		return CommonProxy.plasmaMP3BeamChargedDamage;
	}

	@Override
	public String hitSound() {
		return "mc3:power-chargedimpact";
	}
}
