// Stand-in for Minecraft 1.7.10's InventoryPlayer: 36 main slots, 4 armour slots, the held slot; saved as a list.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class InventoryPlayer implements IInventory {
	public ItemStack[] field_70462_a = new ItemStack[36];
	public ItemStack[] field_70460_b = new ItemStack[4];
	public int field_70461_c;
	public EntityPlayer field_70458_d;
	public InventoryPlayer(EntityPlayer p) { field_70458_d = p; }
	public ItemStack func_70448_g() { return field_70462_a[field_70461_c]; }
	public int func_70302_i_() { return field_70462_a.length + field_70460_b.length; }
	public ItemStack func_70301_a(int i) { return i < field_70462_a.length ? field_70462_a[i] : field_70460_b[i - field_70462_a.length]; }
	public void func_70299_a(int i, ItemStack s) { if(i < field_70462_a.length) field_70462_a[i] = s; else field_70460_b[i - field_70462_a.length] = s; }
	public ItemStack func_70298_a(int i, int n) { ItemStack s = func_70301_a(i); if(s == null) return null; if(s.field_77994_a <= n) { func_70299_a(i, null); return s; } return s.func_77979_a(n); }
	public ItemStack func_70304_b(int i) { ItemStack s = func_70301_a(i); func_70299_a(i, null); return s; }
	/**
	 * Puts the whole stack in the first empty main slot, unlike Minecraft, which first merges it
	 * into matching stacks and can store only part of it.
	 */
	public boolean func_70441_a(ItemStack s) { for(int i = 0; i < field_70462_a.length; i++) if(field_70462_a[i] == null) { field_70462_a[i] = s; return true; } return false; }
	public boolean func_145818_k_() { return false; }
	public String func_145825_b() { return "container.inventory"; }
	public int func_70297_j_() { return 64; }
	public void func_70296_d() { }
	/**
	 * Always true in this stub, unlike Minecraft, which refuses when the owner is dead or the
	 * player is more than 8 blocks from the owner.
	 */
	public boolean func_70300_a(EntityPlayer p) { return true; }
	public void func_70295_k_() { }
	public void func_70305_f() { }
	public boolean func_94041_b(int i, ItemStack s) { return true; }
	public NBTTagList func_70442_a(NBTTagList l) {
		for(int i = 0; i < func_70302_i_(); i++) { ItemStack s = func_70301_a(i); if(s != null) { NBTTagCompound t = new NBTTagCompound(); t.func_74774_a("Slot", (byte)(i < 36 ? i : i - 36 + 100)); s.func_77955_b(t); l.func_74742_a(t); } }
		return l;
	}
	public void func_70443_b(NBTTagList l) {
		field_70462_a = new ItemStack[36]; field_70460_b = new ItemStack[4];
		for(int i = 0; i < l.func_74745_c(); i++) { NBTTagCompound t = l.func_150305_b(i); int slot = t.func_74771_c("Slot") & 255; ItemStack s = ItemStack.func_77949_a(t); if(slot < 36) field_70462_a[slot] = s; else if(slot >= 100 && slot < 104) field_70460_b[slot - 100] = s; }
	}
}
