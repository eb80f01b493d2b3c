// Stand-in for Minecraft 1.7.10's SoundHandler: only what this mod calls.
package net.minecraft.client.audio;

public class SoundHandler {
	public final java.util.List<ISound> playing = new java.util.ArrayList<ISound>();
	public boolean func_147692_c(ISound p0) { return playing.contains(p0); }
	public void func_147682_a(ISound p0) { playing.add(p0); }
	public void func_147690_c() { playing.clear(); }
}
