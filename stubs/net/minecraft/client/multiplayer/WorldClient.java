// Stand-in for Minecraft 1.7.10's WorldClient: the client's copy of a world.
package net.minecraft.client.multiplayer;

import net.minecraft.profiler.Profiler;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldSettings;
import net.minecraft.world.storage.WorldInfo;

public class WorldClient extends World {
	/**
	 * The game's WorldClient also takes a network handler, settings and difficulty; this one takes
	 * only a dimension.
	 */
	public WorldClient(int dim) { super(null, "MpServer", new WorldSettings(new WorldInfo("MpServer")), dimProvider(dim), new Profiler()); field_72995_K = true; }
	private static WorldProvider dimProvider(int dim) { WorldProvider p = new WorldProvider(); p.field_76574_g = dim; return p; }
}
