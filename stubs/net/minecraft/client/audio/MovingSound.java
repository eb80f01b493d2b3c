// Stand-in for Minecraft 1.7.10's MovingSound: only what this mod calls.
package net.minecraft.client.audio;

public abstract class MovingSound extends PositionedSound implements ITickableSound {
	protected MovingSound(net.minecraft.util.ResourceLocation r) { super(r); }
	protected boolean field_147668_j;
}
