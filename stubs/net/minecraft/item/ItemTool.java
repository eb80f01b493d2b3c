// Stand-in for Minecraft 1.7.10's ItemTool: only what this mod calls.
package net.minecraft.item;

public class ItemTool extends Item {
	/**
	 * Always null here, unlike vanilla.
	 */
	public String func_77861_e() { return null; }
}
