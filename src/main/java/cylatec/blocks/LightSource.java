package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.init.MC3CreativeTabs;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

/**
 * Glass-material block that gives full light and has no collision at all.
 */
public class LightSource extends Block
{
	
    public LightSource() 
    {
    	super(Material.field_151592_s);
        this.func_149647_a(MC3CreativeTabs.MetroidCubedDecor).func_149672_a(field_149778_k).func_149715_a(1F).func_149663_c("lightgem").func_149722_s();
        
    }
    
    @SideOnly(Side.CLIENT)

    /**
     * When this method is called, your block should register all the icons it needs with the given IconRegister. This
     * is the only chance you get to register icons.
     */
    public void func_149651_a(IIconRegister icon)
    {
    	this.field_149761_L = icon.func_94245_a("mc3:lightsource");
    }

	@SideOnly(Side.CLIENT)
	public int func_149645_b() {
		return -1;
	}
	
	/**
	 * Returns no selection-free collision box, and the empty method below adds no boxes to the
	 * list, so entities pass through from every side.
	 */
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
    {
        return null;
    }

    /**
     * Add all collision boxes of this Block to the list that intersect with the given mask.
     */
    public void func_149743_a(World world, int x, int y, int z, AxisAlignedBB mask, List list, Entity entity)
    {
    }
    
    /**
     * Is this block (a) opaque and (b) a full 1m cube? This determines whether or not to render the shared face of two
     * adjacent blocks and also whether the player can attach torches, redstone wire, etc to this block.
     */
    public boolean func_149662_c()
    {
        // Returning false keeps neighbouring faces rendered and, per the doc above, prevents
        // torches or redstone wire being attached.
        return false;
    }
	
    public boolean func_149686_d()
    {
        return false;
    }
    
}
