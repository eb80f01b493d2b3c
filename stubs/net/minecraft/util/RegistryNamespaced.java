// Stand-in for Minecraft 1.7.10's RegistryNamespaced: objects by name and by id, both ways.
package net.minecraft.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RegistryNamespaced {
	private final Map<String, Object> byName = new HashMap<String, Object>();
	private final Map<Object, String> names = new HashMap<Object, String>();
	private final List<Object> byId = new ArrayList<Object>();
	/**
	 * Names are kept as given; Minecraft adds "minecraft:" to a name without a colon, so "stone"
	 * and "minecraft:stone" match there but not here.
	 */
	public void func_148756_a(int id, String name, Object o) { while(byId.size() <= id) byId.add(null); byId.set(id, o); byName.put(name, o); names.put(o, name); }
	public void register(String name, Object o) { func_148756_a(byId.size(), name, o); }
	public boolean func_148741_d(String p0) { return byName.containsKey(p0); }
	public String func_148750_c(Object p0) { return names.get(p0); }
	public Object func_82594_a(String p0) { return byName.get(p0); }
	public int func_148757_b(Object p0) { return byId.indexOf(p0); }
	public Object func_148754_a(int p0) { return p0 >= 0 && p0 < byId.size() ? byId.get(p0) : null; }
}
