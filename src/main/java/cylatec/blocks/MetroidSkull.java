/*
 * The block object is shared by every skull in the world, so its bounds field is reset from the
 * meta of the position being asked about before each shape or collision query. The skull's item
 * type lives only in its tile entity, and the item damage used for drops and pick block is read
 * from there.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;

import cylatec.init.MC3CreativeTabs;
import cylatec.init.MC3Items;
import cylatec.tileentity.TileEntityMetroidSkull;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * Skull block like the vanilla one: meta 1 to 5 is the face it was placed against (bit 8 marks a
 * creative break, which drops nothing), and TileEntityMetroidSkull holds the type and rotation.
 */
public class MetroidSkull extends BlockContainer {

	public MetroidSkull() {
		super(Material.field_151594_q);
		// Default bounds are the floor skull: centred, 0.25 to 0.75 across, half a block tall.
		this.func_149676_a(0.25F, 0.0F, 0.25F, 0.75F, 0.5F, 0.75F);
		this.func_149711_c(1.0F);
		this.func_149672_a(field_149780_i);
		this.func_149647_a(MC3CreativeTabs.MetroidCubedDecor);
	}

	@Override
	public int func_149645_b() {
		// Render type -1, so the standard block renderer draws nothing for it.
		return -1;
	}

	@Override
	public boolean func_149662_c() {
		return false;
	}

	@Override
	public boolean func_149686_d() {
		return false;
	}

	@Override
	public void func_149719_a(IBlockAccess world, int x, int y, int z) {
		// Only the low three bits choose the shape, so flag 8 leaves it unchanged. Meta 2 sets the
		// skull against the high-z half, 3 the low-z half, 4 high x and 5 low x, each 0.25 off the
		// floor; any other value gives the floor shape.
		switch (world.func_72805_g(x, y, z) & 7) {
			case 2: this.func_149676_a(0.25F, 0.25F, 0.5F, 0.75F, 0.75F, 1.0F); break;
			case 3: this.func_149676_a(0.25F, 0.25F, 0.0F, 0.75F, 0.75F, 0.5F); break;
			case 4: this.func_149676_a(0.5F, 0.25F, 0.25F, 1.0F, 0.75F, 0.75F); break;
			case 5: this.func_149676_a(0.0F, 0.25F, 0.25F, 0.5F, 0.75F, 0.75F); break;
			default: this.func_149676_a(0.25F, 0.0F, 0.25F, 0.75F, 0.5F, 0.75F);
		}
	}

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
		// The bounds are set for this position first, because the super call builds the box from
		// them.
		this.func_149719_a(world, x, y, z);
		return super.func_149668_a(world, x, y, z);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileEntityMetroidSkull();
	}

	@SideOnly(Side.CLIENT)
	@Override
	public Item func_149694_d(World world, int x, int y, int z) {
		return MC3Items.skull;
	}

	@Override
	public int func_149643_k(World world, int x, int y, int z) {
		TileEntity tile = world.func_147438_o(x, y, z);
		return tile instanceof TileEntityMetroidSkull ? ((TileEntityMetroidSkull)tile).func_145904_a() : 0;
	}

	/**
	 * Drops here, while the tile entity still holds the type; by the time the block is harvested
	 * the tile entity is gone and getDrops gives nothing.
	 */
	@Override
	public void func_149681_a(World world, int x, int y, int z, int meta, EntityPlayer player) {
		// A creative break adds 8 to meta, both in the world and in the value passed on, so
		// getDrops returns nothing.
		if (player.field_71075_bZ.field_75098_d) {
			meta |= 8;
			world.func_72921_c(x, y, z, meta, 4);
		}
		this.func_149697_b(world, x, y, z, meta, 0);
		super.func_149681_a(world, x, y, z, meta, player);
	}

	@Override
	public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int meta, int fortune) {
		ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
		if ((meta & 8) == 0 && world.func_147438_o(x, y, z) instanceof TileEntityMetroidSkull) {
			drops.add(new ItemStack(MC3Items.skull, 1, this.func_149643_k(world, x, y, z)));
		}
		return drops;
	}
}
