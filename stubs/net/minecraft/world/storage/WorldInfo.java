// Stand-in for Minecraft 1.7.10's WorldInfo: the world's name and time.
package net.minecraft.world.storage;

public class WorldInfo {
	public long worldTime;
	private final String name;
	private boolean initialized;
	public WorldInfo(String name) { this.name = name; }
	public String func_76065_j() { return name; }
	public void func_76091_d(boolean p0) { initialized = p0; }
}
