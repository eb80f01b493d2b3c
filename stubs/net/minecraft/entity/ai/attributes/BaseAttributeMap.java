// Stand-in for Minecraft 1.7.10's BaseAttributeMap: an entity's attributes by name.
package net.minecraft.entity.ai.attributes;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class BaseAttributeMap {
	private final Map<String, IAttributeInstance> map = new LinkedHashMap<String, IAttributeInstance>();
	public IAttributeInstance func_111151_a(IAttribute a) { return map.get(a.func_111108_a()); }
	public IAttributeInstance func_111150_b(final IAttribute a) {
		IAttributeInstance i = new IAttributeInstance() {
			double base = a.func_111110_b();
			public IAttribute func_111123_a() { return a; }
			public double func_111125_b() { return base; }
			public void func_111128_a(double v) { base = v; }
			// The value here is the base alone, while Minecraft's attribute instance applies its
			// modifiers to the base.
			public double func_111126_e() { return base; }
		};
		map.put(a.func_111108_a(), i);
		return i;
	}
	public Collection<IAttributeInstance> func_111146_a() { return map.values(); }
}
