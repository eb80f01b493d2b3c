package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.init.MC3CreativeTabs;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.world.IBlockAccess;

public class LightCrystalBlock extends Block
{
	
    public LightCrystalBlock() 
    {
        super(Material.field_151573_f);
        // Forge harvest rule: only a pickaxe of level 3 or higher counts as the right tool.
        this.setHarvestLevel("pickaxe", 3);
        this.func_149752_b(40.0F);
        this.func_149711_c(2.1F).func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
        this.func_149672_a(field_149780_i);
        
    }
    
    @SideOnly(Side.CLIENT)

    /**
     * When this method is called, your block should register all the icons it needs with the given IconRegister. This
     * is the only chance you get to register icons.
     */
    public void func_149651_a(IIconRegister icon)
    {
        this.field_149761_L = icon.func_94245_a("mc3:lightcrystalblock");
        
    }


	/**
	 * Returns true for every position and every beacon, so this block always counts toward a
	 * beacon's base wherever it sits.
	 */
	public boolean isBeaconBase(IBlockAccess worldObj, int x, int y, int z, int beaconX,
			int beaconY, int beaconZ) {
		return true;
	}
    
    
}
