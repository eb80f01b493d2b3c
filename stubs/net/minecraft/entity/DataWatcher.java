// Stand-in for Minecraft 1.7.10's DataWatcher: entity values kept by id.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

public class DataWatcher {
	private final Map<Integer, Object> values = new HashMap<Integer, Object>();
	/**
	 * Accepts ids above 31 and any value type, unlike the game.
	 */
	public void func_75682_a(int id, Object v) { if(values.containsKey(id)) throw new IllegalArgumentException("Duplicate id value for " + id + "!"); values.put(id, v); }
	public void func_75692_b(int id, Object v) { values.put(id, v); }
	public int func_75679_c(int id) { return (Integer)values.get(id); }
	public float func_111145_d(int id) { return (Float)values.get(id); }
}
