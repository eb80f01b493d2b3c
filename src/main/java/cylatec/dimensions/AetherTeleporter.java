package cylatec.dimensions;

import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.Teleporter;
import net.minecraft.world.WorldServer;

/**
 * Moves between the light and dark worlds without building a nether portal: the entity lands on
 * the top block at its own x and z in the target world.
 */
public class AetherTeleporter extends Teleporter
{
	private final WorldServer world;

	public AetherTeleporter(WorldServer world)
	{
		super(world);
		this.world = world;
	}

	@Override
	public void func_77185_a(Entity entity, double x, double y, double z, float yaw)
	{
		// The x, y and z passed in are ignored. The entity is centred on its own block, e.g. x
		// 10.7 gives 10.5 and x -0.3 gives -0.5.
		int bx = MathHelper.func_76128_c(entity.field_70165_t);
		int bz = MathHelper.func_76128_c(entity.field_70161_v);
		entity.func_70012_b(bx + 0.5D, world.func_72825_h(bx, bz), bz + 0.5D, entity.field_70177_z, entity.field_70125_A);
		// Motion is cleared so no momentum is carried into the new world.
		entity.field_70159_w = entity.field_70181_x = entity.field_70179_y = 0.0D;
	}
}
