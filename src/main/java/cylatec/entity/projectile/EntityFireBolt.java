package cylatec.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Nothing but its registration names this shot: a power bolt that sets what it hurts on fire.
 */
public class EntityFireBolt extends EntityPowerBolt {

	public EntityFireBolt(World world) {
		super(world);
	}

	public EntityFireBolt(World world, EntityLivingBase entity) {
		super(world, entity);
	}

	public EntityFireBolt(World world, double x, double y, double z) {
		super(world, x, y, z);
	}

	@Override
	public boolean impactEntity(Entity entity, boolean hurt) {
		// Only when the target took the damage; the burn lasts 5 seconds.
		if (hurt) {
			entity.func_70015_d(5);
		}
		// Always true, so every entity hit removes the shot.
		return true;
	}
}
