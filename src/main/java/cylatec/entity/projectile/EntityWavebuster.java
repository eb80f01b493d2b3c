/*
 * The wave beam's charge combo, which Beam.fire spawns for a charged missile shot with the
 * wavebuster upgrade and takes 10 missiles for. It deals CommonProxy.waveBeamComboDamage to every
 * target with no dark-mob bonus, and keeps the plain wave bolt's lifetime of 200 and speed of 1.
 */
package cylatec.entity.projectile;

import cylatec.CommonProxy;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityWavebuster extends EntityMetroidBolt {
	private static final int damageType = 45;

	public EntityWavebuster(World world) {
		super(world);
	}

	public EntityWavebuster(World world, EntityLivingBase entity) {
		super(world, entity);
	}

	public EntityWavebuster(World world, double x, double y, double z) {
		super(world, x, y, z);
	}

	@Override
	public int damageType() {
		return damageType;
	}

	@Override
	public float beamDamage(Entity entity) {
		return CommonProxy.waveBeamComboDamage;
	}

	@Override
	public String hitSound() {
		return "mc3:wave-comboimpact";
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
