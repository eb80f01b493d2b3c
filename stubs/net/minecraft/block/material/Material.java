// Stand-in for Minecraft 1.7.10's Material: distinct constants; liquid, replaceable and opaque flags.
package net.minecraft.block.material;

/**
 * Built from boolean flags instead of a map colour; func_76220_a reads only the liquid and
 * replaceable flags, never opaque.
 */
public class Material {
	public static final Material field_151579_a = new Material(false, true), field_151567_E = new Material(false, false, false), field_151573_f = new Material(false, false), field_151575_d = new Material(false, false), field_151576_e = new Material(false, false), field_151577_b = new Material(false, false), field_151586_h = new Material(true, true), field_151587_i = new Material(true, true), field_151592_s = new Material(false, false, false), field_151594_q = new Material(false, false, false), field_151595_p = new Material(false, false);
	private final boolean liquid, replaceable, opaque;
	public Material(boolean liquid, boolean replaceable) { this(liquid, replaceable, !liquid && !replaceable); }
	public Material(boolean liquid, boolean replaceable, boolean opaque) { this.liquid = liquid; this.replaceable = replaceable; this.opaque = opaque; }
	public boolean func_76224_d() { return liquid; }
	public boolean func_76222_j() { return replaceable; }
	public boolean func_76220_a() { return !liquid && !replaceable; }
	public boolean func_76218_k() { return opaque; }
}
