package cylatec.world;

import net.minecraft.entity.Entity;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class CustomExplosion {

	/**
	 * As World.newExplosion (flaming sets fires, smoking breaks blocks), but the caller also chooses
	 * whether the blast shows its particles and plays its sound.
	 */
	public static Explosion causeExplosion(World world, Entity exploder, double x, double y, double z, float size, boolean flaming, boolean smoking, boolean particles) {
		Explosion explosion = new Explosion(world, exploder, x, y, z, size);
		// The flags are set before either step runs, since both steps read them.
		explosion.field_77286_a = flaming;
		explosion.field_82755_b = smoking;
		// This first step works out the affected blocks and hurts entities; the next step applies
		// the block and fire effects.
		explosion.func_77278_a();
		explosion.func_77279_a(particles);
		return explosion;
	}
}
