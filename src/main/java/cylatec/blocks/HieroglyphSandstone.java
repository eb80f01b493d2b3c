package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.init.MC3CreativeTabs;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;

public class HieroglyphSandstone extends Block
{
	
    public HieroglyphSandstone() 
    {
        super(Material.field_151576_e);
    	this.func_149711_c(1.5F).func_149752_b(10F).func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
        this.func_149672_a(field_149780_i);
    }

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
        // Top and bottom reuse the vanilla sandstone textures, so only the four sides show
        // mc3:hieroglyphsandstone.
        this.field_149761_L = icon.func_94245_a("minecraft:sandstone_top");
        this.sideIcon = icon.func_94245_a("mc3:hieroglyphsandstone");
        this.bottomIcon = icon.func_94245_a("minecraft:sandstone_bottom");
    }

    /**
     * Gets an icon on the side of a block.
     */
    @SideOnly(Side.CLIENT)
    public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
        // Side 1 uses the top icon, side 0 the bottom icon, and sides 2 to 5 the hieroglyph side
        // icon. The position is ignored.
        return side == 1 ? this.field_149761_L : (side == 0 ? this.bottomIcon : this.sideIcon);
    }
    /**
     * Gets an icon on the side of a block.
     */
    @SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int meta) {
    	// Same mapping as the world-aware method above, so the item matches the placed block. Meta
    	// is ignored.
    	return side == 1 ? this.field_149761_L : (side == 0 ? this.bottomIcon : this.sideIcon);
    }

}
