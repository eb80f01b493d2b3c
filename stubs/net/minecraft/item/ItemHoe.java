// Stand-in for ItemHoe: only what this mod calls.
package net.minecraft.item;

public class ItemHoe extends Item {
	public String func_77842_f() { return null; }
}
