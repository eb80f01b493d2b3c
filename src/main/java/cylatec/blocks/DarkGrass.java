/*
 * Builds a block with separate top, side and bottom icons whose func_149650_a names dark dirt
 * instead of itself. func_149651_a loads three client icons, two lookups map face numbers onto
 * them, and func_149650_a answers with the item form of MC3Blocks.darkdirt whatever its arguments.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import cylatec.init.MC3Blocks;
import cylatec.init.MC3CreativeTabs;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;

public class DarkGrass extends Block {

    /**
     * Client-only fields filled in func_149651_a; null until that runs.
     */
    @SideOnly(Side.CLIENT)
    private IIcon sideIcon;
    @SideOnly(Side.CLIENT)
    private IIcon bottomIcon;

    public DarkGrass() {
        super(Material.field_151577_b);
        this.func_149711_c(0.6F);
        this.func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
        this.func_149672_a(field_149779_h);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_149651_a(IIconRegister iconRegister) {
        this.field_149761_L = iconRegister.func_94245_a("mc3:grass_top");
        this.sideIcon = iconRegister.func_94245_a("mc3:grass_side");
        // Reuses the "mc3:darkdirt" texture that DarkDirt registers, so the underside matches that
        // block.
        this.bottomIcon = iconRegister.func_94245_a("mc3:darkdirt");
    }

    @SideOnly(Side.CLIENT)
    @Override
    public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
        // Face 1 is the top and 0 the bottom; faces 2 to 5 all share the side icon, and
        // func_149691_a repeats the mapping for lookups by metadata.
        if (side == 1) {
            return this.field_149761_L;
        } else if (side == 0) {
            return this.bottomIcon;
        } else {
            return this.sideIcon;
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public IIcon func_149691_a(int side, int meta) {
        if (side == 1) {
            return this.field_149761_L;
        } else if (side == 0) {
            return this.bottomIcon;
        } else {
            return this.sideIcon;
        }
    }

    public Item func_149650_a(int meta, Random rand, int fortune) {
        // Same answer for any meta, rand and fortune: the Item that Item.func_150898_a gives for
        // MC3Blocks.darkdirt, not for this block.
        return Item.func_150898_a(MC3Blocks.darkdirt);
    }

}
