// Stand-in for Forge's DimensionManager: provider types and dimensions by id (the overworld, the Nether and the End from the start), and their loaded worlds.
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldServer;

public class DimensionManager {
	private static final Map<Integer, Class<? extends WorldProvider>> providers = new HashMap<Integer, Class<? extends WorldProvider>>();
	private static final Map<Integer, Integer> dimensions = new HashMap<Integer, Integer>();
	private static final Map<Integer, WorldServer> worlds = new HashMap<Integer, WorldServer>();
	static {
		// Forge gives these three dimensions WorldProviderSurface, WorldProviderHell and
		// WorldProviderEnd; this stub gives all three the base WorldProvider.
		for(int id : new int[] {0, -1, 1}) { registerProviderType(id, WorldProvider.class, true); registerDimension(id, id); }
	}
	/**
	 * keepLoaded is ignored here, while Forge records it to keep those dimensions loaded.
	 */
	public static boolean registerProviderType(int id, Class<? extends WorldProvider> provider, boolean keepLoaded) { if(providers.containsKey(id)) return false; providers.put(id, provider); return true; }
	public static void registerDimension(int id, int providerType) { if(dimensions.containsKey(id)) throw new IllegalArgumentException("Dimension " + id + " is already registered"); dimensions.put(id, providerType); }
	public static boolean isDimensionRegistered(int id) { return dimensions.containsKey(id); }
	public static WorldServer getWorld(int id) { return worlds.get(id); }
	public static WorldServer[] getWorlds() { return worlds.values().toArray(new WorldServer[0]); }
	public static void setWorld(int id, WorldServer w) { if(w == null) worlds.remove(id); else worlds.put(id, w); MinecraftServer s = MinecraftServer.func_71276_C(); if(s != null) s.field_71305_c = getWorlds(); }
	public static void initDimension(int id) {
		if(!dimensions.containsKey(id)) throw new IllegalArgumentException("Unregistered dimension " + id);
		try { new WorldServer(MinecraftServer.func_71276_C(), "DIM" + id, id, providers.get(dimensions.get(id)).newInstance()); } catch(ReflectiveOperationException e) { throw new RuntimeException(e); }
	}
}
