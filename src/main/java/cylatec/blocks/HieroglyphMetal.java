package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.init.MC3CreativeTabs;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;

public class HieroglyphMetal extends Block
{
	
    public HieroglyphMetal() 
    {
        super(Material.field_151573_f);
        // Forge harvest rule: only a pickaxe of level 2 or higher counts as the right tool.
        this.setHarvestLevel("pickaxe", 2);
        this.func_149711_c(10.0F).func_149752_b(18F).func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
        this.func_149672_a(field_149780_i);
        
    }
    
	@SideOnly(Side.CLIENT)
    private IIcon sideIcon;

    @SideOnly(Side.CLIENT)

    /**
     * When this method is called, your block should register all the icons it needs with the given IconRegister. This
     * is the only chance you get to register icons.
     */
    public void func_149651_a(IIconRegister icon)
    {
        this.field_149761_L = icon.func_94245_a("mc3:hieroglyphmetal");
        // Both fields load the same texture, so every face currently looks alike. The split only
        // matters if one of these names changes.
        this.sideIcon = icon.func_94245_a("mc3:hieroglyphmetal");
        
    }
    
    @SideOnly(Side.CLIENT)
    public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
        // Sides 0 and 1 (bottom and top) get field_149761_L; every other side gets sideIcon.
        return side != 0 && (side != 1) ? this.sideIcon : this.field_149761_L;
    }
    
    @SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int meta) {
    	return side != 0 && (side != 1) ? this.sideIcon : this.field_149761_L;
    }

}
