package cylatec.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Nothing but its registration names this shot, so it acts as a plain power bolt.
 */
public class EntityFocusBolt extends EntityPowerBolt {

	/**
	 * Has no overrides, so damage, type, sound, lifetime and speed all come from EntityPowerBolt.
	 */
	public EntityFocusBolt(World world) {
		super(world);
	}

	public EntityFocusBolt(World world, EntityLivingBase entity) {
		super(world, entity);
	}

	public EntityFocusBolt(World world, double x, double y, double z) {
		super(world, x, y, z);
	}
}
