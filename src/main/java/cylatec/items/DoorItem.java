/*
 * An ItemBlock that only passes its block to the parent and adds nothing.
 */
package cylatec.items;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;

public class DoorItem extends ItemBlock {
	public DoorItem(Block block) {
		super(block);
	}
}
