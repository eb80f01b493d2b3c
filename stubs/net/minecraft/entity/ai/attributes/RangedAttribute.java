// Stand-in for Minecraft 1.7.10's RangedAttribute: an attribute with its default.
package net.minecraft.entity.ai.attributes;

public class RangedAttribute implements IAttribute {
	private final String name;
	private final double def;
	/**
	 * min and max are ignored; Minecraft clamps values to them.
	 */
	public RangedAttribute(String name, double def, double min, double max) { this.name = name; this.def = def; }
	public String func_111108_a() { return name; }
	public double func_111110_b() { return def; }
}
