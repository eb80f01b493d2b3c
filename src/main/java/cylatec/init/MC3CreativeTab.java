/*
 * Defines a creative tab whose icon item is fixed at construction, either given directly or looked
 * up from a block through Item.func_150898_a.
 */
package cylatec.init;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class MC3CreativeTab extends CreativeTabs
{
	private final Item toDisplay;

	public MC3CreativeTab(String label, Item item)
	{
		super(label);
		this.toDisplay = item;
	}

	public MC3CreativeTab(String label, Block block)
	{
		super(label);
		this.toDisplay = Item.func_150898_a(block);
	}


	@Override
	public Item func_78016_d()
	{
		return toDisplay;
	}
}
