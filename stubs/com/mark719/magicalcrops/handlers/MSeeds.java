// Stand-in for MSeeds: only what this mod calls.
package com.mark719.magicalcrops.handlers;

import net.minecraft.item.Item;

public class MSeeds {
	public static Item MinicioSeeds;
}
