/*
 * Energy pickup worth 4 health, twice the small one's 2; only amount() changes, read when a player
 * touches it.
 */
package cylatec.entity.item;

import net.minecraft.world.World;

public class EntityLargeEnergyRefill extends EntitySmallEnergyRefill {

	public EntityLargeEnergyRefill(World world) {
		super(world);
	}

	public EntityLargeEnergyRefill(World world, double x, double y, double z) {
		super(world, x, y, z);
	}

	@Override
	protected float amount() {
		return 4;
	}
}
