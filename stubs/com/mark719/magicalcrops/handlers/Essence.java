// Stand-in for Magical Crops' Essence: the essence item this mod's recipe uses.
package com.mark719.magicalcrops.handlers;

import net.minecraft.item.Item;

public class Essence {
	public static final Item ImperioEssence = new Item().func_77655_b("imperioEssence");
}
