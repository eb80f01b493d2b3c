// Stand-in for Ex Nihilo's SieveRegistry: what sieving a block can give, with its rarity.
package exnihilo.registries;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.item.Item;

public class SieveRegistry {
	public static final List<Object[]> rewards = new ArrayList<Object[]>();
	public static void register(Block source, int sourceMeta, Item output, int outputMeta, int rarity) { rewards.add(new Object[] {source, sourceMeta, output, outputMeta, rarity}); }
}
