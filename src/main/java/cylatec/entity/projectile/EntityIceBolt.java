/*
 * Ice shot with its own damage type and sound. Its damage scaling is the plasma shots' in reverse:
 * ice mobs resist it and fire mobs take extra. It flies 200 ticks at speed 1.
 */
package cylatec.entity.projectile;

import cylatec.CommonProxy;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityIceBolt extends EntityMetroidBolt {
	private static final int damageType = 65;

	public EntityIceBolt(World world) {
		super(world);
	}

	public EntityIceBolt(World world, EntityLivingBase entity) {
		super(world, entity);
	}

	public EntityIceBolt(World world, double x, double y, double z) {
		super(world, x, y, z);
	}

	@Override
	public int damageType() {
		return damageType;
	}

	@Override
	public float beamDamage(Entity entity) {
		float damage = CommonProxy.iceBeamDamage;
		// Ice mobs take half and fire mobs 1.5 times.
		if (CommonProxy.icemobs.contains(EntityList.func_75621_b(entity))) {
			damage *= .5f;
		}
		if (CommonProxy.firemobs.contains(EntityList.func_75621_b(entity))) {
			damage *= 1.5f;
		}
		// Example: an iceBeamDamage of 6 gives 3 against an ice mob and 9 against a fire mob.
		return damage;
	}

	@Override
	public String hitSound() {
		return "mc3:ice-impact";
	}

	/**
	 * At 1 block per tick, the shot is removed after about 200 blocks of flight.
	 */
	@Override
	public int lifetime() {
		return 200;
	}

	@Override
	public float beamSpeed() {
		return 1f;
	}
}
