package cylatec.world;

import java.util.List;

import cylatec.entity.item.EntityShip;

import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.ChunkCoordIntPair;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeChunkManager;
import net.minecraftforge.common.ForgeChunkManager.Ticket;

/**
 * Only ships take tickets. A saved ship ticket goes back to its ship and forces the ship's chunk
 * again; a ticket whose ship is gone is released.
 */
public class MetroidChunkLoadingCallback implements ForgeChunkManager.LoadingCallback
{
	@Override
	public void ticketsLoaded(List<Ticket> tickets, World world)
	{
		for (Ticket ticket : tickets)
		{
			// Null for a ticket not bound to an entity, which then gets released.
			Entity ship = ticket.getEntity();
			if (ship instanceof EntityShip)
			{
				((EntityShip)ship).setTicket(ticket);
				// Chunk from position by floor division, e.g. x = -1 gives chunk -1 and x = 17
				// gives chunk 1.
				ForgeChunkManager.forceChunk(ticket, new ChunkCoordIntPair(MathHelper.func_76128_c(ship.field_70165_t/16D), MathHelper.func_76128_c(ship.field_70161_v/16D)));
			}
			else ForgeChunkManager.releaseTicket(ticket);
		}
	}
}
