/*
 * The light beam's charge combo projectile, which Beam.fire spawns for a charged missile shot with
 * the sunburst upgrade at a cost of 10 missiles. It keeps no state and only supplies values to
 * EntityMetroidBolt through its overrides.
 */
package cylatec.entity.projectile;

import cylatec.CommonProxy;
import cylatec.init.MC3Blocks;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntitySunBurst extends EntityMetroidBolt {
	private static final int damageType = 2061;

	public EntitySunBurst(World world) {
		super(world);
	}

	public EntitySunBurst(World world, EntityLivingBase entity) {
		super(world, entity);
	}

	public EntitySunBurst(World world, double x, double y, double z) {
		super(world, x, y, z);
	}

	@Override
	public int damageType() {
		return damageType;
	}

	@Override
	public float beamDamage(Entity entity) {
		float damage = CommonProxy.lightBeamComboDamage;
		// Dark mobs, matched by func_75621_b name against CommonProxy.darkmobs, take 1.5 times the
		// base, so 8 becomes 12.
		if (CommonProxy.darkmobs.contains(EntityList.func_75621_b(entity))) {
			damage *= 1.5f;
		}
		return damage;
	}

	@Override
	public String hitSound() {
		return "mc3:light-comboimpact";
	}

	@Override
	public boolean impactBlock(Block block, int x, int y, int z, int side) {
		// Passes the light portal first and null second, where the sonic boom passes the dark
		// portal and then the light portal.
		crystalOrPortal(block, x, y, z, (byte)1, MC3Blocks.lightportal, null);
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
