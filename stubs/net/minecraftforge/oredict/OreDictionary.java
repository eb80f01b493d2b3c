// Stand-in for Forge's OreDictionary: item stacks kept under ore names.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.item.ItemStack;

public class OreDictionary {
	private static final Map<String, ArrayList<ItemStack>> ores = new HashMap<String, ArrayList<ItemStack>>();
	public static ArrayList<ItemStack> getOres(String name) { ArrayList<ItemStack> l = ores.get(name); if(l == null) ores.put(name, l = new ArrayList<ItemStack>()); return l; }
	/**
	 * Forge also posts an OreRegisterEvent here; this stub does not.
	 */
	public static void registerOre(String name, ItemStack s) { getOres(name).add(s.func_77946_l()); }
}
