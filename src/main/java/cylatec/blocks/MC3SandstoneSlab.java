package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.init.MC3Blocks;
import cylatec.init.MC3CreativeTabs;

import net.minecraft.block.BlockSlab;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class MC3SandstoneSlab extends BlockSlab{
	/**
	 * The index into names is the low three bits of the stored value. The order must match the
	 * branches of the two icon getters: 0 dark, 1 old, 2 heattorn, 3 frost.
	 */
	public static String[] names= new String[] {"dark","old","heattorn","frost"};

	public MC3SandstoneSlab() {
		super(false, Material.field_151576_e);
		func_149711_c(1.5f);
		func_149752_b(10);
		func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
		func_149672_a(field_149780_i);

	}
	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister iconReg) {
		this.field_149761_L=iconReg.func_94245_a("mc3:"+"oldsandstone"+"_top");
		
	}
	@SideOnly(Side.CLIENT)
	public IIcon func_149673_e(IBlockAccess blockAccess, int x, int y, int z, int side) {
		// Only the low three bits pick the variant, so bit 8 never changes the texture. Values 4
		// to 7 match no branch and fall back to the icon registered in func_149651_a.
		int t=blockAccess.func_72805_g(x,y,z)&7;
		if(t==0) {
			return MC3Blocks.darksandstone.func_149673_e(blockAccess, x, y, z, side);
		}else if(t==1) {
			return MC3Blocks.oldsandstone.func_149673_e(blockAccess, x, y, z, side);
		}else if(t==2) {
			return MC3Blocks.heattornsandstone.func_149673_e(blockAccess, x, y, z, side);
		}else if(t==3) {
			return MC3Blocks.frostsandstone.func_149673_e(blockAccess, x, y, z, side);
		}
		return this.field_149761_L;
	}
	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int meta) {
		// Same variant mapping as above. The source block is always asked for its value-0 icon.
		meta&=7;
		if(meta==0) {
			return MC3Blocks.darksandstone.func_149691_a(side, 0);
		}else if(meta==1) {
			return MC3Blocks.oldsandstone.func_149691_a(side, 0);
		}else if(meta==2) {
			return MC3Blocks.heattornsandstone.func_149691_a(side, 0);
		}else if(meta==3) {
			return MC3Blocks.frostsandstone.func_149691_a(side, 0);
		}
		return this.field_149761_L;
	}

	@Override
	public String func_150002_b(int materialI) {
		// After the mask the value is 0..7, so it is never negative. 4..7 are past names.length
		// and reset to 0; for example 13 & 7 = 5 gives "dark".
		materialI&=7;
		if (materialI < 0 || materialI >= names.length) {
			materialI= 0;
		}
		return super.func_149739_a()+"."+names[materialI];
	}
	@SideOnly(Side.CLIENT)
	public void func_149666_a(Item item, CreativeTabs creativetabs, List list) {
		// One stack per entry in names, with damage values 0..3.
		for (int i= 0; i < names.length; i++) {
			list.add(new ItemStack(item, 1, i));
		}
	}
    public ItemStack getPickBlock(MovingObjectPosition target, World world, int x, int y, int z, EntityPlayer player) {
        // Bit 8 is dropped, so picking returns the plain variant.
        return new ItemStack(this, 1, world.func_72805_g(x, y, z)&7);
    }
    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
    	// Adds the stack's damage to bit 8 already stored here. For example, damage 2 with a
    	// stored 8 gives 10. Anything outside 0..15 resets to 0 and loses bit 8.
    	int meta=stack.func_77960_j()+(world.func_72805_g(x, y, z)&8);
    	if(meta<0||meta>15) {
    		meta=0;
    	}
        world.func_72921_c(x, y, z, meta, 2);
    }

}
