// Stand-in for Minecraft 1.7.10's Potion: the potions this mod names, with their vanilla ids and names.
package net.minecraft.potion;

public class Potion {
	/**
	 * Only these ten exist; vanilla defines more and indexes all in potionTypes.
	 */
	public static final Potion field_76424_c = new Potion(1, "moveSpeed"), field_76421_d = new Potion(2, "moveSlowdown"), field_76422_e = new Potion(3, "digSpeed"), field_76420_g = new Potion(5, "damageBoost"), field_76430_j = new Potion(8, "jump"), field_76431_k = new Potion(9, "confusion"), field_76428_l = new Potion(10, "regeneration"), field_76429_m = new Potion(11, "resistance"), field_76426_n = new Potion(12, "fireResistance"), field_76427_o = new Potion(13, "waterBreathing");
	public final int field_76415_H;
	private final String name;
	protected Potion(int id, String name) { field_76415_H = id; this.name = "potion." + name; }
	public int func_76396_c() { return field_76415_H; }
	public String func_76393_a() { return name; }
}
