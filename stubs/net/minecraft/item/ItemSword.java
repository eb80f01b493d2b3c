// Stand-in for ItemSword: only what this mod calls.
package net.minecraft.item;

public class ItemSword extends Item {
	public String func_150932_j() { return null; }
}
