// Stand-in for Minecraft 1.7.10's ItemHoe: only what this mod calls.
package net.minecraft.item;

public class ItemHoe extends Item {
	/**
	 * Always null here, unlike vanilla.
	 */
	public String func_77842_f() { return null; }
}
