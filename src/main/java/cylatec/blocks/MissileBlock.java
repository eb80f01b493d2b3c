/*
 * Keeps, in a TileEntityImitation created by func_149915_a, another block whose look it copies.
 * func_149673_e and getBlock read that tile back and fall back to the block's own icon or
 * Blocks.field_150350_a when the tile is missing or of another type. damaged removes the block
 * when the damage type has bit 4 set.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.block.IBlockDamagable;
import cylatec.tileentity.TileEntityImitation;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class MissileBlock extends ImitationBlock implements IBlockDamagable{

	public MissileBlock() {
		super("mc3:missileblock");
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_149673_e(IBlockAccess blockAccess, int x, int y, int z, int side) {
		TileEntity tile=blockAccess.func_147438_o(x, y, z);
		if(tile instanceof TileEntityImitation) {
			TileEntityImitation imitation=(TileEntityImitation)tile;
			// The copied block is used only if it is not Blocks.field_150350_a and not itself an
			// ImitationBlock. Without the second check, imitation blocks could hand icon lookups
			// on to one another.
			if(imitation.getBlock()!=Blocks.field_150350_a&&!(imitation.getBlock() instanceof ImitationBlock)) {
				return imitation.getBlock().func_149673_e(blockAccess, x, y, z, side);
			}
		}
		return this.field_149761_L;
	}

	public TileEntity func_149915_a(World world, int meta) {
		return new TileEntityImitation();
	}
	
	public Block getBlock(IBlockAccess blockAccess, int x, int y, int z) {
		TileEntity tile=blockAccess.func_147438_o(x, y, z);
		if(!(tile instanceof TileEntityImitation)) {
			return Blocks.field_150350_a;
		}
		return ((TileEntityImitation)tile).getBlock();
	}
	public void damaged(World world, int x, int y, int z, int damageType) {
		// This is a bit test, not an equality test: damageType 4, 5 or 12 removes the block, while
		// 1, 2 or 8 leaves it in place.
		if((damageType&4)>0) {
			world.func_147468_f(x, y, z);
		}
	}

}
