package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import cylatec.init.MC3Items;
import cylatec.tileentity.TileEntityLightAura;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Small crystal that only stays while a CrystalBase is directly below it. Each placed crystal
 * carries its own TileEntityLightAura.
 */
public class LightCrystalCrystal extends BlockContainer
{
    public LightCrystalCrystal()
    {
        super(Material.field_151592_s);
        this.func_149722_s();
        // Bounds 6/16 to 10/16 on x and z and 0 to 0.5 on y give a column 4 pixels wide, centred,
        // and half a block tall.
        this.func_149676_a(6F / 16F, 0.00F, 6F / 16F, 10F / 16F, 0.5F, 10F / 16F);
        this.func_149715_a(0.75F);
        this.func_149672_a(field_149778_k);
        
    }

	/**
	 * Together with func_149650_a below, breaking always yields exactly one MC3Items.lightCrystal.
	 */
	public int func_149745_a(Random random)
    {
        return 1;
    }
    /**
     * Returns the item that this block should drop when harvested.
     */
    public Item func_149650_a(int meta, Random random, int fortune)
    {
        return MC3Items.lightCrystal;
    }
    
    @SideOnly(Side.CLIENT)

    /**
     * When this method is called, your block should register all the icons it needs with the given IconRegister. This
     * is the only chance you get to register icons.
     */
    public void func_149651_a(IIconRegister icon)
    {
        this.field_149761_L = icon.func_94245_a("mc3:lightcrystalcrystal");
        
    }
    
    /**
     * Called whenever a neighboring block changes.
     */
    public void func_149695_a(World world, int x, int y, int z, Block block)
    {
        // Any neighbour change re-checks the block below, not only a change underneath. If it is
        // not a CrystalBase, the crystal is taken out of the world.
        if (!(world.func_147439_a(x, y - 1, z) instanceof CrystalBase))
        {
        	this.func_149697_b(world, x, y, z, 0, 0);
            world.func_147468_f(x, y, z);
        }
    }
    
    public boolean isNormalCube(IBlockAccess world, int x, int y, int z) {
		return false;
	}
    
    /**
     * If this block doesn't render as an ordinary block it will return False (examples: signs, buttons, stairs, etc)
     */
    public boolean func_149686_d()
    {
        return false;
    }

    public boolean func_149662_c()
    {
        return false;
    }
	
	/**
	 * Reports every face as solid, even though isNormalCube and the two overrides above return
	 * false.
	 */
	public boolean isSideSolid(IBlockAccess world, int x, int y, int z, ForgeDirection side) {
		return true;
	}

	@Override
    public TileEntity func_149915_a(World world, int meta) {
        return new TileEntityLightAura();
    }


}
