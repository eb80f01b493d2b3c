/*
 * Callback for blocks that accept a damage amount at world coordinates.
 */
package cylatec.api.block;

import net.minecraft.world.World;

public interface IBlockDamagable
{
    public void damaged(World world, int x, int y, int z, int damage);
}
