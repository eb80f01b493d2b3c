// Stand-in for Minecraft 1.7.10's ModelZombieVillager: only what this mod calls.
package net.minecraft.client.model;

public class ModelZombieVillager extends ModelBiped {
	public ModelZombieVillager() { }
	public ModelZombieVillager(float scale, float offset, boolean armor) { }
	public int func_82897_a() { return 0; }
}
