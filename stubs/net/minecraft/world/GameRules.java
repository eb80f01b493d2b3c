// Stand-in for Minecraft 1.7.10's GameRules: string-valued rules by name, "mobGriefing" "true" from the start.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
	private final Map<String, String> rules = new HashMap<String, String>();
	/**
	 * Only mobGriefing exists at the start; Minecraft also predefines doFireTick, keepInventory
	 * and its other rules.
	 */
	public GameRules() { func_82769_a("mobGriefing", "true"); }
	public void func_82769_a(String name, String value) { rules.put(name, value); }
	public void func_82764_b(String name, String value) { rules.put(name, value); }
	public boolean func_82765_e(String name) { return rules.containsKey(name); }
	public String func_82767_a(String name) { String v = rules.get(name); return v == null ? "" : v; }
	public boolean func_82766_b(String name) { return Boolean.parseBoolean(rules.get(name)); }
}
