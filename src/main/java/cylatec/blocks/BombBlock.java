/*
 * Makes a block that takes on the look of whatever block its TileEntityImitation holds and reacts
 * to certain damage types. Each placed instance gets a fresh TileEntityImitation from
 * func_149915_a. The icon lookup and getBlock both read that tile entity back at the same
 * coordinates, and damaged acts only when bit value 2 of the damage type is set.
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

public class BombBlock extends ImitationBlock implements IBlockDamagable {

    public BombBlock() {
        super("mc3:bombblock");
    }

    @SideOnly(Side.CLIENT)
    @Override
    public IIcon func_149673_e(IBlockAccess blockAccess, int x, int y, int z, int side) {
        TileEntity tile = blockAccess.func_147438_o(x, y, z);
        if (tile instanceof TileEntityImitation) {
            TileEntityImitation imitation = (TileEntityImitation) tile;
            // Excluding ImitationBlock subclasses keeps one bomb block imitating another from
            // calling back into this method at the same coordinates without end.
            // Blocks.field_150350_a, and any tile that is not a TileEntityImitation, fall back to
            // the bomb block's own icon.
            if ((imitation.getBlock() != Blocks.field_150350_a) && (!(imitation.getBlock() instanceof ImitationBlock))) {
                return imitation.getBlock().func_149673_e(blockAccess, x, y, z, side);
            }
        }
        return this.field_149761_L;
    }

    @Override
    public TileEntity func_149915_a(World world, int metadata) {
        return new TileEntityImitation();
    }

    @Override
    public Block getBlock(IBlockAccess world, int x, int y, int z) {
        TileEntity tile = world.func_147438_o(x, y, z);
        // A missing tile entity (null fails instanceof) or one of another type yields
        // Blocks.field_150350_a rather than null, so callers always get a Block.
        if (!(tile instanceof TileEntityImitation)) {
            return Blocks.field_150350_a;
        }
        return ((TileEntityImitation) tile).getBlock();
    }

    @Override
    public void damaged(World world, int x, int y, int z, int damageType) {
        // Tests only bit value 2: types 2, 3 or 6 reach the func_147468_f call, while 1, 4 or 5
        // skip it.
        if ((damageType & 2) > 0) {
            world.func_147468_f(x, y, z);
        }
    }
}
