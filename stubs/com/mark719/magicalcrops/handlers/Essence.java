// Stand-in for Essence: only what this mod calls.
package com.mark719.magicalcrops.handlers;

import net.minecraft.item.Item;

public class Essence {
	public static Item ImperioEssence;
}
