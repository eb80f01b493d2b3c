package cylatec;

import cylatec.blocks.ImitationBlock;
import cylatec.tileentity.TileEntityImitation;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Block access wrapper for any IBlockAccess that is not a World, with the redirects of
 * MC3WorldBypass: at imitation positions the block, metadata and tile entity are those the
 * TileEntityImitation holds. Everything else goes to the wrapped access.
 */
public class MC3BlockAccessBypass implements IBlockAccess {

	private final IBlockAccess world;

	public MC3BlockAccessBypass(IBlockAccess world) {
		this.world = world;
	}

	@Override
	public Block func_147439_a(int x, int y, int z) {
		Block block = world.func_147439_a(x, y, z);
		// Only imitation blocks look up a tile, so other positions cost a single call.
		if(block instanceof ImitationBlock) {
			TileEntity tile = world.func_147438_o(x, y, z);
			// An empty imitation keeps showing the imitation block itself.
			if(tile instanceof TileEntityImitation && ((TileEntityImitation)tile).getBlock() != Blocks.field_150350_a)
				block = ((TileEntityImitation)tile).getBlock();
		}
		return block;
	}

	@Override
	public TileEntity func_147438_o(int x, int y, int z) {
		TileEntity tile = world.func_147438_o(x, y, z);
		// Callers never get the TileEntityImitation through this access, only what it holds.
		return tile instanceof TileEntityImitation ? ((TileEntityImitation)tile).getTileEntity() : tile;
	}

	@Override
	public int func_72805_g(int x, int y, int z) {
		// Unlike the block lookup, this takes metadata from any TileEntityImitation, empty or not,
		// whatever block stands there.
		TileEntity tile = world.func_147438_o(x, y, z);
		return tile instanceof TileEntityImitation ? ((TileEntityImitation)tile).getMeta() : world.func_72805_g(x, y, z);
	}

	/**
	 * The remaining queries are not redirected; isSideSolid, for one, answers for the block
	 * actually placed.
	 */
	@Override
	public int func_72802_i(int x, int y, int z, int lightValue) {return world.func_72802_i(x, y, z, lightValue);}

	@Override
	public int func_72879_k(int x, int y, int z, int side) {return world.func_72879_k(x, y, z, side);}

	@Override
	public boolean func_147437_c(int x, int y, int z) {return world.func_147437_c(x, y, z);}

	@Override
	public BiomeGenBase func_72807_a(int x, int z) {return world.func_72807_a(x, z);}

	@Override
	public int func_72800_K() {return world.func_72800_K();}

	@Override
	public boolean func_72806_N() {return world.func_72806_N();}

	@Override
	public boolean isSideSolid(int x, int y, int z, ForgeDirection side, boolean _default) {return world.isSideSolid(x, y, z, side, _default);}
}
