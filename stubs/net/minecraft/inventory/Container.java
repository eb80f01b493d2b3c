// Stand-in for Minecraft 1.7.10's Container: the slots of an open GUI.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
	public List field_75151_b = new ArrayList();
	protected Slot func_75146_a(Slot s) { s.field_75222_d = field_75151_b.size(); field_75151_b.add(s); return s; }
	public Slot func_75139_a(int i) { return (Slot)field_75151_b.get(i); }
	public abstract boolean func_75145_c(EntityPlayer p);
	public ItemStack func_82846_b(EntityPlayer p, int i) { return null; }
	public void func_75142_b() { }
	public void func_75134_a(EntityPlayer p) { }
	protected boolean func_75135_a(ItemStack s, int from, int to, boolean reverse) {
		for(int i = reverse ? to - 1 : from; reverse ? i >= from : i < to; i += reverse ? -1 : 1) { Slot slot = func_75139_a(i); if(!slot.func_75216_d() && slot.func_75214_a(s)) { slot.func_75215_d(s.func_77946_l()); s.field_77994_a = 0; return true; } }
		return false;
	}
}
