package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import cylatec.init.MC3CreativeTabs;
import cylatec.init.MC3Items;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;
import net.minecraft.util.MathHelper;
import net.minecraft.world.IBlockAccess;

public class LightOre extends Block
{
	
    public LightOre() 
    {
        super(Material.field_151576_e);
        this.setHarvestLevel("pickaxe", 3);
        this.func_149711_c(4.0F).func_149752_b(10F).func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
        this.func_149672_a(field_149780_i);
        
    }
    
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
    	this.field_149761_L = icon.func_94245_a("mc3:lightcrystalore");
        
    }
    
    /**
     * Kept per block because getExpDrop receives no Random from its caller.
     */
    private Random rand = new Random();

    /**
     * Returns the amount of exp points to drop when my block drops.
     */
    public int getExpDrop(IBlockAccess world, int meta, int fortune)
    {
    	// Experience from MathHelper.func_76136_a(rand, 2, 5) is given only when the dropped item
    	// differs from this block's own item; otherwise 0.
    	return this.func_149650_a(meta, this.rand, fortune) != Item.func_150898_a(this) ? MathHelper.func_76136_a(this.rand, 2, 5) : 0;
    }
    
    /**
     * Get the quantity dropped based on the given fortune level
     */
    public int func_149679_a(int fortune, Random random)
    {
        // Fortune 0, or a block that drops itself, always gives 1. Otherwise nextInt(fortune + 2)
        // gives 0 to fortune + 1 and 0 is raised to 1. For example, fortune 3 gives 1 to 4, with 1
        // twice as likely as each other value.
        if (fortune > 0 && Item.func_150898_a(this) != this.func_149650_a(0, random, fortune))
        {
            int j = random.nextInt(fortune + 2);

            if (j < 1)
            {
                j = 1;
            }

            return j;
        }
        else
        {
            return 1;
        }
    }

}
