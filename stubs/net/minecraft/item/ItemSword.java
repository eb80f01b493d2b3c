// Stand-in for Minecraft 1.7.10's ItemSword: only what this mod calls.
package net.minecraft.item;

public class ItemSword extends Item {
	/**
	 * Always null here, unlike vanilla.
	 */
	public String func_150932_j() { return null; }
}
