/*
 * The uncharged wave beam shot, which Beam.fire spawns when a wave beam fires with no charge, no
 * missile input, no morph ball and no hyper or phazon flag. It deals CommonProxy.waveBeamDamage to
 * every target with no dark-mob bonus, and sets lifetime 200 and speed 1.
 */
package cylatec.entity.projectile;

import cylatec.CommonProxy;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityWaveBolt extends EntityMetroidBolt {
	private static final int damageType = 33;

	public EntityWaveBolt(World world) {
		super(world);
	}

	public EntityWaveBolt(World world, EntityLivingBase entity) {
		super(world, entity);
	}

	public EntityWaveBolt(World world, double x, double y, double z) {
		super(world, x, y, z);
	}

	@Override
	public int damageType() {
		return damageType;
	}

	@Override
	public float beamDamage(Entity entity) {
		return CommonProxy.waveBeamDamage;
	}

	@Override
	public String hitSound() {
		return "mc3:wave-impact";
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
