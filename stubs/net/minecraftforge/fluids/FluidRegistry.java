// Stand-in for Forge's FluidRegistry: fluids by name and id.
package net.minecraftforge.fluids;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class FluidRegistry {
	/**
	 * Unlike Forge, water and lava are not preset, so the first fluid gets id 1.
	 */
	private static final Map<String, Fluid> fluids = new LinkedHashMap<String, Fluid>();
	private static final Map<Fluid, Integer> ids = new HashMap<Fluid, Integer>();
	public static boolean registerFluid(Fluid f) { if(fluids.containsKey(f.getName())) return false; fluids.put(f.getName(), f); ids.put(f, ids.size() + 1); return true; }
	public static Fluid getFluid(String name) { return fluids.get(name); }
	public static Map<Fluid, Integer> getRegisteredFluidIDsByFluid() { return ids; }
}
