// Stand-in for SieveRegistry: only what this mod calls.
package exnihilo.registries;

import net.minecraft.block.Block;
import net.minecraft.item.Item;

public class SieveRegistry {
	public static void register(Block p0, int p1, Item p2, int p3, int p4) { }
}
