// Stand-in for Minecraft 1.7.10's ModelZombie: only what this mod calls.
package net.minecraft.client.model;

public class ModelZombie extends ModelBiped {
	public ModelZombie() { }
	/**
	 * Scale and the villager flag are ignored here.
	 */
	public ModelZombie(float scale, boolean villager) { }
}
