// Stand-in for ForgeChunkManager: the mods' loading callbacks and the live tickets, each with its entity and forced chunks.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.minecraft.entity.Entity;
import net.minecraft.world.ChunkCoordIntPair;
import net.minecraft.world.World;

public class ForgeChunkManager {
	public static final Map<Object, LoadingCallback> callbacks = new HashMap<Object, LoadingCallback>();
	public static final List<Ticket> tickets = new ArrayList<Ticket>();
	public static void forceChunk(ForgeChunkManager.Ticket p0, ChunkCoordIntPair p1) { p0.chunks.add(p1); }
	public static void releaseTicket(ForgeChunkManager.Ticket p0) { p0.chunks.clear(); tickets.remove(p0); }
	/**
	 * Forge throws when the mod has set no loading callback and gives null past its ticket limit;
	 * this stub always issues a ticket.
	 */
	public static ForgeChunkManager.Ticket requestTicket(Object p0, World p1, ForgeChunkManager.Type p2) { Ticket t = new Ticket(); tickets.add(t); return t; }
	public static void setForcedChunkLoadingCallback(Object p0, ForgeChunkManager.LoadingCallback p1) { callbacks.put(p0, p1); }
	public interface LoadingCallback {
		void ticketsLoaded(List<Ticket> tickets, World world);
	}
	public static class Ticket {
		private Entity entity;
		public final Set<ChunkCoordIntPair> chunks = new HashSet<ChunkCoordIntPair>();
		public void bindEntity(Entity p0) { entity = p0; }
		public Entity getEntity() { return entity; }
	}
	public static enum Type {
		ENTITY;
	}
}
