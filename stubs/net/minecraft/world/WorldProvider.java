// Stand-in for Minecraft 1.7.10's WorldProvider: the dimension id and the world it serves.
package net.minecraft.world;

import net.minecraft.world.biome.WorldChunkManager;

public class WorldProvider {
	public int field_76574_g;
	public WorldChunkManager field_76578_c = new WorldChunkManager();
	public World field_76579_a;
	public void func_76558_a(World p0) { field_76579_a = p0; func_76572_b(); }
	protected void func_76572_b() { }
	/**
	 * Gives "DIM0" for dimension 0, where Forge's gives null.
	 */
	public String func_80007_l() { return "DIM" + field_76574_g; }
}
