package cylatec.items;

import cylatec.tileentity.TileEntityMetroidSkull;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * Places the skull against the clicked face like a vanilla skull: the metadata is the face, the
 * tile entity takes the stack damage as its type and, on a floor, a rotation from the yaw.
 */
public class ItemMetroidSkull extends ItemBlock {
	public ItemMetroidSkull(Block block) {
		super(block);
		// The stack damage carries the skull type, so each type is its own stack.
		this.func_77627_a(true);
	}

	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		// Bottom faces and clicks on non-solid blocks are refused, so a skull never hangs under a
		// block.
		if (side == 0 || !world.func_147439_a(x, y, z).func_149688_o().func_76220_a()) return false;
		// Steps to the neighbouring block on the clicked face: side 1 is the top, sides 2 to 5 are
		// the walls.
		if (side == 1) y++;
		if (side == 2) z--;
		if (side == 3) z++;
		if (side == 4) x--;
		if (side == 5) x++;
		if (!player.func_82247_a(x, y, z, side, stack) || !field_150939_a.func_149742_c(world, x, y, z)) return false;
		// Only the server places the block and spends the item; the client just returns true.
		if (!world.field_72995_K) {
			world.func_147465_d(x, y, z, field_150939_a, side, 2);
			TileEntity tile = world.func_147438_o(x, y, z);
			if (tile instanceof TileEntityMetroidSkull) {
				((TileEntityMetroidSkull) tile).func_152107_a(stack.func_77960_j());
				// Floor skulls get 16 rotation steps: yaw 90 gives 90*16/360+0.5 = 4.5, floored to
				// 4; the & 15 wraps negative yaws, so -90 gives -3.5, floored to -4, which becomes
				// 12.
				if (side == 1) ((TileEntityMetroidSkull) tile).func_145903_a(MathHelper.func_76128_c(player.field_70177_z * 16.0F / 360.0F + 0.5D) & 15);
			}
			stack.field_77994_a--;
		}
		return true;
	}
}
