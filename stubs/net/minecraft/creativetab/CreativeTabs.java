// Stand-in for Minecraft 1.7.10's CreativeTabs: only what this mod calls.
package net.minecraft.creativetab;

import net.minecraft.item.Item;

public abstract class CreativeTabs {
	public static final java.util.List<CreativeTabs> tabs = new java.util.ArrayList<CreativeTabs>();
	private final String label;
	public CreativeTabs(String label) { this.label = label; tabs.add(this); }
	public String func_78013_b() { return label; }
	public abstract Item func_78016_d();
}
