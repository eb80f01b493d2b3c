// Stand-in for ItemTool: only what this mod calls.
package net.minecraft.item;

public class ItemTool extends Item {
	public String func_77861_e() { return null; }
}
