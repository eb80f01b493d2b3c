// Stand-in for Forge 1.7.10's BlockEvent: an event at a block; breaking by a player is cancelable.
package net.minecraftforge.event.world;

import cpw.mods.fml.common.eventhandler.Cancelable;
import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class BlockEvent extends Event {
	public final int x, y, z;
	public final World world;
	public final Block block;
	public final int blockMetadata;
	public BlockEvent(int x, int y, int z, World world, Block block, int blockMetadata) { this.x = x; this.y = y; this.z = z; this.world = world; this.block = block; this.blockMetadata = blockMetadata; }
	@Cancelable
	public static class BreakEvent extends BlockEvent {
		/**
		 * Forge's BreakEvent also carries the experience to drop, with getExpToDrop and
		 * setExpToDrop; this stub has none.
		 */
		private final EntityPlayer player;
		public BreakEvent(int x, int y, int z, World world, Block block, int blockMetadata, EntityPlayer player) { super(x, y, z, world, block, blockMetadata); this.player = player; }
		public EntityPlayer getPlayer() { return player; }
	}
}
