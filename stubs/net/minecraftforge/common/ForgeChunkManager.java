// Stand-in for ForgeChunkManager: only what this mod calls.
package net.minecraftforge.common;

import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.world.ChunkCoordIntPair;
import net.minecraft.world.World;

public class ForgeChunkManager {
	public static void forceChunk(ForgeChunkManager.Ticket p0, ChunkCoordIntPair p1) { }
	public static void releaseTicket(ForgeChunkManager.Ticket p0) { }
	public static ForgeChunkManager.Ticket requestTicket(Object p0, World p1, ForgeChunkManager.Type p2) { return new Ticket(); }
	public static void setForcedChunkLoadingCallback(Object p0, ForgeChunkManager.LoadingCallback p1) { }
	public interface LoadingCallback {
		void ticketsLoaded(List<Ticket> tickets, World world);
	}
	public static class Ticket {
		private Entity entity;
		public void bindEntity(Entity p0) { entity = p0; }
		public Entity getEntity() { return entity; }
	}
	public static enum Type {
		ENTITY;
	}
}
