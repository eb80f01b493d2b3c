// Stand-in for Minecraft 1.7.10's PositionedSound: only what this mod calls.
package net.minecraft.client.audio;

public abstract class PositionedSound implements ISound {
	protected final net.minecraft.util.ResourceLocation field_147664_a;
	protected PositionedSound(net.minecraft.util.ResourceLocation r) { field_147664_a = r; }
	public float func_147653_e() { return field_147662_b; }
	public float func_147654_h() { return field_147658_f; }
	public float func_147649_g() { return field_147660_d; }
	public float func_147651_i() { return field_147661_e; }
	protected float field_147658_f;
	protected boolean field_147659_g;
	protected float field_147660_d;
	protected float field_147661_e;
	/**
	 * Starts at 0 here; the game's class starts volume and pitch at 1.
	 */
	protected float field_147662_b;
}
