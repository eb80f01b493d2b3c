/*
 * An ItemBlock that only passes its block to the parent and adds nothing.
 */
package cylatec.items;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;

public class EnergyFlushItem extends ItemBlock {
	public EnergyFlushItem(Block block) {
		super(block);
	}
}
