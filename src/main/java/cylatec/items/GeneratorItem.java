/*
 * An ItemBlock for the generator that, after a normal placement, copies the stack's custom name
 * into the tile entity at the placed position.
 */
package cylatec.items;

import cylatec.tileentity.TileEntityGenerator;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class GeneratorItem extends ItemBlock {
	public GeneratorItem(Block block) {
		super(block);
	}

	/**
	 * A stack renamed in an anvil gives its name to the placed block's inventory.
	 */
	@Override
	public boolean placeBlockAt(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta) {
		// If the parent placement fails, returns false before any tile is read.
		if (!super.placeBlockAt(stack, player, world, x, y, z, side, hitX, hitY, hitZ, meta)) return false;
		TileEntity tile = world.func_147438_o(x, y, z);
		// The instanceof check skips a missing or different tile, and a stack without a custom
		// name leaves the tile's name as it was.
		if (tile instanceof TileEntityGenerator && stack.func_82837_s()) ((TileEntityGenerator) tile).setName(stack.func_82833_r());
		return true;
	}
}
