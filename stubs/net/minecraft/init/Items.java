// Stand-in for Minecraft 1.7.10's Items: distinct vanilla items, registered by name.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
	/**
	 * lava_bucket and milk_bucket are plain items here, not Minecraft's bucket item classes.
	 */
	public static final Item field_151044_h = reg("coal"), field_151055_y = reg("stick"), field_151072_bj = reg("blaze_rod"), field_151100_aR = reg("dye"), field_151129_at = reg("lava_bucket"), field_151133_ar = reg("bucket", new net.minecraft.item.ItemBucket(Blocks.field_150350_a)), field_151117_aB = reg("milk_bucket"), field_151137_ax = reg("redstone"), field_151045_i = reg("diamond");
	private static Item reg(String name) { return reg(name, new Item()); }
	private static Item reg(String name, Item item) {
		item.func_77655_b(name);
		Item.field_150901_e.register("minecraft:" + name, item);
		return item;
	}
}
