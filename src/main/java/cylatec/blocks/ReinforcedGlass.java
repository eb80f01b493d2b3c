package cylatec.blocks;

import cylatec.init.MC3CreativeTabs;

import net.minecraft.block.BlockBreakable;
import net.minecraft.block.material.Material;

/**
 * Glass-like block of iron material, the full-block form of the reinforced pane.
 */
public class ReinforcedGlass extends BlockBreakable {

	public ReinforcedGlass() {
		// false is the flag vanilla glass passes.
		super("mc3:reinforcedglass", Material.field_151573_f, false);
		this.setHarvestLevel("pickaxe", 2);
		this.func_149711_c(5.0F);
		this.func_149752_b(15.0F);
		this.func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
		this.func_149672_a(field_149778_k);
	}

	@Override
	public boolean func_149686_d() {
		// Not rendered as a plain cube, as with glass.
		return false;
	}
}
