package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSlab;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

/**
 * The stack damage is the slab variant; the block adds it to the placed metadata itself.
 */
public class MC3SandstoneSlabItem extends ItemBlock {
	public MC3SandstoneSlabItem(Block block) {
		super(block);
		// Subtypes are on, so each slab variant stays a separate stack.
		this.func_77627_a(true);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_77617_a(int damage) {
		// Uses the block's face-2 icon for the variant in the stack damage.
		return field_150939_a.func_149691_a(2, damage);
	}

	@Override
	public String func_77667_c(ItemStack stack) {
		// The cast requires the block to be a BlockSlab; the name follows the variant.
		return ((BlockSlab) field_150939_a).func_150002_b(stack.func_77960_j());
	}
}
