package cylatec.blocks;

import cylatec.tileentity.TileEntityImitation;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockAccess;

/**
 * Imitation that keeps the shape of the block it holds but is drawn only in the xray and dark
 * visors (TileEntityInvisiblePlatformRenderer). Uses ImitationBlock's TileEntityInvisiblePlatform.
 */
public class InvisiblePlatform extends ImitationBlock {

	public InvisiblePlatform() {
		super("mc3:xray");
	}

	@Override
	public Block getBlock(IBlockAccess world, int x, int y, int z) {
		TileEntity tile = world.func_147438_o(x, y, z);
		// With no imitation tile entity, the block is treated as air. Unlike HiddenPassage,
		// collision is left to ImitationBlock.
		if (!(tile instanceof TileEntityImitation)) {
			return Blocks.field_150350_a;
		}
		return ((TileEntityImitation) tile).getBlock();
	}
}
