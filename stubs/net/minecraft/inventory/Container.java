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
	/**
	 * Always null here, while Minecraft's base returns the slot's stack.
	 */
	public ItemStack func_82846_b(EntityPlayer p, int i) { return null; }
}
