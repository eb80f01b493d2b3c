// Stand-in for OreDictionary: only what this mod calls.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import net.minecraft.item.ItemStack;

public class OreDictionary {
	public static ArrayList<ItemStack> getOres(String p0) { return null; }
	public static void registerOre(String p0, ItemStack p1) { }
}
