// Stand-in for Minecraft 1.7.10's WorldServer: a server world of one dimension, registered with DimensionManager.
package net.minecraft.world;

import net.minecraft.profiler.Profiler;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.DimensionManager;

public class WorldServer extends World {
	public final MinecraftServer field_73061_a;
	public WorldServer(MinecraftServer server, String name, int dim, WorldProvider provider) {
		super(null, name, new WorldSettings(new WorldInfo(name)), withId(provider, dim), new Profiler());
		field_73061_a = server;
		DimensionManager.setWorld(dim, this);
	}
	private static WorldProvider withId(WorldProvider p, int dim) { p.field_76574_g = dim; return p; }
}
