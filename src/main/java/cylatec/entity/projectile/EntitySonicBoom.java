/*
 * The annihilator beam's charge combo projectile, which Beam.fire spawns for a charged missile
 * shot with the sonicboom upgrade at a cost of 10 missiles. It adds no state of its own and only
 * supplies values to EntityMetroidBolt through its overrides.
 */
package cylatec.entity.projectile;

import cylatec.CommonProxy;
import cylatec.init.MC3Blocks;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntitySonicBoom extends EntityMetroidBolt {
	private static final int damageType = 3085;

	public EntitySonicBoom(World world) {
		super(world);
	}

	public EntitySonicBoom(World world, EntityLivingBase entity) {
		super(world, entity);
	}

	public EntitySonicBoom(World world, double x, double y, double z) {
		super(world, x, y, z);
	}

	@Override
	public int damageType() {
		return damageType;
	}

	@Override
	public float beamDamage(Entity entity) {
		float damage = CommonProxy.annihilatorBeamComboDamage;
		// A target whose func_75621_b name is listed in CommonProxy.darkmobs takes 1.5 times the
		// base, so a base of 20 becomes 30.
		if (CommonProxy.darkmobs.contains(EntityList.func_75621_b(entity))) {
			damage *= 1.5f;
		}
		return damage;
	}

	@Override
	public String hitSound() {
		return "mc3:annihilator-comboimpact";
	}

	@Override
	public boolean impactBlock(Block block, int x, int y, int z, int side) {
		// Passes the dark portal and then the light portal, and returns true for any block it
		// hits.
		crystalOrPortal(block, x, y, z, (byte)1, MC3Blocks.darkportal, MC3Blocks.lightportal);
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
