/*
 * Makes a block that can stand only on MC3Blocks.darkgrass. func_149742_c checks the block
 * underneath before allowing placement, and func_149695_a repeats that check on each neighbour
 * update, calling func_147468_f when the support is gone. The other overrides answer false to
 * isSideSolid, isNormalCube, func_149686_d and func_149662_c, null from func_149668_a, and 0 from
 * func_149745_a.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import cylatec.init.MC3Blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class DarkTallGrass extends Block {

    public DarkTallGrass() {
        super(Material.field_151577_b);
        this.func_149713_g(0); // 0 lightOpacity
    }

    /**
     * 0 regardless of the Random passed in.
     */
    public int func_149745_a(Random random) {
        return 0;
    }
    
    @Override
    public boolean isSideSolid(IBlockAccess world, int x, int y, int z,ForgeDirection side) {
        return false;
    }
    
    @SideOnly(Side.CLIENT)
    @Override
    public void func_149651_a(IIconRegister iconRegister) {
    	this.field_149761_L = iconRegister.func_94245_a("mc3:darktallgrass");
    }
    
    @Override
    public boolean func_149742_c(World world, int x, int y, int z) {
    	// Rejects y 0 and below so the y - 1 lookup never reads y = -1 or lower; above that,
    	// darkgrass underneath is required and the base class's own check still has the final say.
    	if (y <= 0) return false;
        if (world.func_147439_a(x, y - 1, z) == MC3Blocks.darkgrass) return super.func_149742_c(world, x, y, z);
        return false;
    }
    
    public void func_149695_a(World world, int x, int y, int z, Block block) {
    	// Same support rule as func_149742_c, without the base-class check: at y 0 or below, or
    	// with anything other than darkgrass below, func_147468_f is called on this position.
    	if (y <= 0) {
    		world.func_147468_f(x, y, z);
    	} else if (world.func_147439_a(x, y - 1, z) != MC3Blocks.darkgrass) {
    		world.func_147468_f(x, y, z);
    	}
    }
    
    @Override
    public boolean func_149686_d() {
        return false;
    }

    @Override
    public boolean isNormalCube(IBlockAccess world, int x, int y,
            int z) {
        return false;
    }

    @Override
    public boolean func_149662_c() {
        return false;
    }
    
    @Override
    public int func_149645_b() {
        // A fixed value of 1 rather than a mod model ID like the one CipherTotemBase returns.
        return 1;
    }
    
    @Override
    public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
        // null for every world and position.
        return null;
    }

}
