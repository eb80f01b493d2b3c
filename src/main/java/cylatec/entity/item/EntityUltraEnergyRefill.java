/*
 * Energy pickup worth 20 health, ten times the small one's 2; amount() is the only override.
 */
package cylatec.entity.item;

import net.minecraft.world.World;

public class EntityUltraEnergyRefill extends EntitySmallEnergyRefill {

	public EntityUltraEnergyRefill(World world) {
		super(world);
	}

	public EntityUltraEnergyRefill(World world, double x, double y, double z) {
		super(world, x, y, z);
	}

	@Override
	protected float amount() {
		return 20;
	}
}
