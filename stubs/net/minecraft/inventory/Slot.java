// Stand-in for Minecraft 1.7.10's Slot: one slot of an inventory in a container.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class Slot {
	public final IInventory field_75224_c;
	private final int index;
	public int field_75222_d, field_75223_e, field_75221_f;
	public Slot(IInventory inv, int index, int x, int y) { field_75224_c = inv; this.index = index; field_75223_e = x; field_75221_f = y; }
	public int getSlotIndex() { return index; }
	public ItemStack func_75211_c() { return field_75224_c.func_70301_a(index); }
	public boolean func_75216_d() { return func_75211_c() != null; }
	/**
	 * Does not mark the inventory dirty afterwards, unlike Minecraft's putStack.
	 */
	public void func_75215_d(ItemStack s) { field_75224_c.func_70299_a(index, s); }
	public ItemStack func_75209_a(int n) { return field_75224_c.func_70298_a(index, n); }
	public boolean func_75214_a(ItemStack s) { return true; }
}
