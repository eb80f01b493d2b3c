package cylatec.entity.projectile;

import cylatec.CommonProxy;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * A missile that also carries the charge bit, so it opens super missile doors (bits 4 and 8).
 */
public class EntitySuperMissile extends EntityMissile {
	/**
	 * 12 is 4 + 8, without the bit 1 that the beam bolts carry.
	 */
	private static final int damageType = 12;

	public EntitySuperMissile(World world) {
		super(world);
	}

	public EntitySuperMissile(World world, EntityLivingBase entity) {
		super(world, entity);
	}

	public EntitySuperMissile(World world, double x, double y, double z) {
		super(world, x, y, z);
	}

	@Override
	public int damageType() {
		return damageType;
	}

	@Override
	public float beamDamage(Entity entity) {
		// Lifetime and speed are not overridden here, so they stay as EntityMissile sets them.
		return CommonProxy.superMissileDamage;
	}

	@Override
	public String hitSound() {
		return "mc3:supermissile-impact";
	}
}
