// Stand-in for Magical Crops' MSeeds: the seed item this mod's recipe uses.
package com.mark719.magicalcrops.handlers;

import net.minecraft.item.Item;

public class MSeeds {
	public static final Item MinicioSeeds = new Item().func_77655_b("minicioSeeds");
}
