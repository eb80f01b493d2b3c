// Stand-in for Slot: only what this mod calls.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class Slot {
	public ItemStack func_75209_a(int p0) { return null; }
	public boolean func_75216_d() { return false; }
}
