/*
 * Lets a block respond to a player's lock attempt at x, y, z with a LockType.
 */
package cylatec.api.block;

import cylatec.api.VisorType;
import cylatec.api.data.LockType;

import net.minecraft.entity.player.EntityPlayer;

public interface IBlockLockable {
	LockType onLock(EntityPlayer player, VisorType visormode, int x, int y, int z);
}
