package cylatec.compat.magicalcrops;

import cylatec.init.MC3CreativeTabs;

import net.minecraft.block.Block;
import net.minecraft.item.ItemSeeds;

/**
 * Plants the crop on the soil block, as vanilla seeds do.
 */
public class ChozoCompoundSeeds extends ItemSeeds {
	/**
	 * crop is the block placed, and soil the only block it can be planted on.
	 */
	public ChozoCompoundSeeds(Block crop, Block soil) {
		super(crop, soil);
		this.func_77637_a(MC3CreativeTabs.MetroidCubedMaterials);
	}
}
