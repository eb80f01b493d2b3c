/*
 * Missile shot: missileDamage on any entity. After any entity or block hit it sets off a tiny
 * server-side CustomExplosion at its position, then the shot is removed.
 */
package cylatec.entity.projectile;

import cylatec.CommonProxy;
import cylatec.world.CustomExplosion;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Missile: opens missile doors and breaks missile blocks (damage type bit 4), with a small blast
 * that hurts nothing on its own.
 */
public class EntityMissile extends EntityMetroidBolt {
	private static final int damageType = 4;

	public EntityMissile(World world) {
		super(world);
	}

	public EntityMissile(World world, EntityLivingBase entity) {
		super(world, entity);
	}

	public EntityMissile(World world, double x, double y, double z) {
		super(world, x, y, z);
	}

	@Override
	public int damageType() {
		return damageType;
	}

	@Override
	public float beamDamage(Entity entity) {
		return CommonProxy.missileDamage;
	}

	@Override
	public String hitSound() {
		return "mc3:missile-impact";
	}

	/**
	 * This runs after the damage call whether or not it did harm, so every entity hit also
	 * explodes.
	 */
	@Override
	public boolean impactEntity(Entity entity, boolean hurt) {
		explode();
		return true;
	}

	/**
	 * Door hits are handled before this hook, so doors open or refuse without an explosion.
	 */
	@Override
	public boolean impactBlock(Block block, int x, int y, int z, int side) {
		explode();
		return true;
	}

	/**
	 * The client skips the blast, so only the server creates it; the shooter is passed as its
	 * source.
	 */
	protected void explode() {
		if (!field_70170_p.field_72995_K) {
			CustomExplosion.causeExplosion(field_70170_p, func_85052_h(), field_70165_t, field_70163_u, field_70161_v, 0.01F, false, false, true);
		}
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
