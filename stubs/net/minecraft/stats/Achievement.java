// Stand-in for Minecraft 1.7.10's Achievement: a stat at a place on the achievement page, with its parent.
package net.minecraft.stats;

import net.minecraft.item.ItemStack;

public class Achievement extends StatBase {
	public final int field_75993_a, field_75991_b;
	public final Achievement field_75992_c;
	public final ItemStack field_75990_d;
	public Achievement(String id, String name, int column, int row, ItemStack icon, Achievement parent) { super(id); field_75993_a = column; field_75991_b = row; field_75990_d = icon; field_75992_c = parent; }
	/**
	 * Registers nothing here, unlike vanilla.
	 */
	public Achievement func_75971_g() { return this; }
}
