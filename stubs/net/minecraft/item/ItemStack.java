// Stand-in for Minecraft 1.7.10's ItemStack: item, stack size, damage and tag, copied, split and saved to NBT by item id.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;

public class ItemStack {
	public int field_77994_a;
	private Item item;
	private int damage;
	public NBTTagCompound field_77990_d;
	private ItemStack() { }
	public ItemStack(Block block) { this(block, 1); }
	public ItemStack(Block block, int size) { this(block, size, 0); }
	public ItemStack(Block block, int size, int damage) { this(Item.func_150898_a(block), size, damage); }
	public ItemStack(Item item) { this(item, 1); }
	public ItemStack(Item item, int size) { this(item, size, 0); }
	public ItemStack(Item item, int size, int damage) { this.item = item; field_77994_a = size; this.damage = Math.max(damage, 0); }
	public Item func_77973_b() { return item; }
	public int func_77960_j() { return damage; }
	public void func_77964_b(int damage) { this.damage = Math.max(damage, 0); }
	public NBTTagCompound func_77978_p() { return field_77990_d; }
	public void func_77982_d(NBTTagCompound tag) { field_77990_d = tag; }
	public boolean func_82837_s() { return field_77990_d != null && field_77990_d.func_74775_l("display").func_150297_b("Name", 8); }
	/**
	 * Without a custom name this gives the unlocalized key plus .name, where vanilla returns the
	 * translated item name.
	 */
	public String func_82833_r() { return func_82837_s() ? field_77990_d.func_74775_l("display").func_74779_i("Name") : item.func_77667_c(this) + ".name"; }
	public ItemStack func_77946_l() { ItemStack s = new ItemStack(item, field_77994_a, damage); if(field_77990_d != null) s.field_77990_d = (NBTTagCompound)field_77990_d.func_74737_b(); return s; }
	public ItemStack func_77979_a(int n) { ItemStack s = new ItemStack(item, n, damage); if(field_77990_d != null) s.field_77990_d = (NBTTagCompound)field_77990_d.func_74737_b(); field_77994_a -= n; return s; }
	public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
		nbt.func_74777_a("id", (short)Item.func_150891_b(item));
		nbt.func_74774_a("Count", (byte)field_77994_a);
		nbt.func_74777_a("Damage", (short)damage);
		if(field_77990_d != null) nbt.func_74782_a("tag", field_77990_d);
		return nbt;
	}
	public void func_77963_c(NBTTagCompound nbt) {
		item = Item.func_150899_d(nbt.func_74765_d("id"));
		field_77994_a = nbt.func_74771_c("Count");
		damage = Math.max(nbt.func_74765_d("Damage"), 0);
		if(nbt.func_150297_b("tag", 10)) field_77990_d = nbt.func_74775_l("tag");
	}
	public static ItemStack func_77949_a(NBTTagCompound nbt) { ItemStack s = new ItemStack(); s.func_77963_c(nbt); return s.item != null ? s : null; }
}
