// Stand-in for Minecraft 1.7.10's EntityItem: a dropped item stack in the world.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItem extends Entity {
	private ItemStack stack;
	public EntityItem(World w) { super(w); func_70105_a(0.25F, 0.25F); }
	/**
	 * No random starting motion here, unlike Minecraft's dropped items.
	 */
	public EntityItem(World w, double x, double y, double z, ItemStack s) { this(w); func_70107_b(x, y, z); stack = s; }
	public ItemStack func_92059_d() { return stack; }
}
