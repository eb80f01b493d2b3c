package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.init.MC3CreativeTabs;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;

public class HeatTornSandstone extends Block
{
	
    public HeatTornSandstone() 
    {
        super(Material.field_151576_e);
    	this.func_149711_c(1.5F).func_149752_b(10F).func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
        this.func_149672_a(field_149780_i);
    }

	/**
	 * The icon fields exist only on the client and are filled by func_149651_a below.
	 */
	@SideOnly(Side.CLIENT)
    private IIcon sideIcon;
	@SideOnly(Side.CLIENT)
    private IIcon bottomIcon;

    @SideOnly(Side.CLIENT)

    /**
     * When this method is called, your block should register all the icons it needs with the given IconRegister. This
     * is the only chance you get to register icons.
     */
    public void func_149651_a(IIconRegister icon)
    {
        this.field_149761_L = icon.func_94245_a("mc3:heattornsandstone_top");
        // The side icon loads the same texture as the top, so only the bottom face looks
        // different.
        this.sideIcon = icon.func_94245_a("mc3:heattornsandstone_top");
        this.bottomIcon = icon.func_94245_a("mc3:heattornsandstone_bottom");
    }

    /**
     * Gets an icon on the side of a block.
     */
    @SideOnly(Side.CLIENT)
    public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
        // Side 1 (top) uses field_149761_L, side 0 (bottom) uses bottomIcon, and sides 2 to 5 use
        // sideIcon. The position is ignored.
        return side == 1 ? this.field_149761_L : (side == 0 ? this.bottomIcon : this.sideIcon);
    }
    /**
     * Gets an icon on the side of a block.
     */
    @SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int meta) {
    	// Same mapping as the world-aware method above, so the block and its item look alike. Meta
    	// is ignored.
    	return side == 1 ? this.field_149761_L : (side == 0 ? this.bottomIcon : this.sideIcon);
    }

}
