package cylatec.blocks;

import java.util.List;

import cylatec.tileentity.TileEntityHiddenPassage;
import cylatec.tileentity.TileEntityImitation;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * Imitation that looks like the block it holds but can be walked through. The xray and dark
 * visors stop drawing it (TileEntityHiddenPassageRenderer), which shows the passage.
 */
public class HiddenPassage extends ImitationBlock {

	public HiddenPassage() {
		super("mc3:nonxray");
	}

	@Override
	public Block getBlock(IBlockAccess world, int x, int y, int z) {
		TileEntity tile = world.func_147438_o(x, y, z);
		// With no imitation tile entity, the block is treated as air.
		if (!(tile instanceof TileEntityImitation)) {
			return Blocks.field_150350_a;
		}
		return ((TileEntityImitation) tile).getBlock();
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		// Its own tile entity type lets ClientProxy bind the passage renderer to it.
		return new TileEntityHiddenPassage();
	}

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
		// No collision box, and no boxes added below, so entities pass through whatever the held
		// block is.
		return null;
	}

	@Override
	public void func_149743_a(World world, int x, int y, int z, AxisAlignedBB box, List list, Entity entity) {
	}
}
