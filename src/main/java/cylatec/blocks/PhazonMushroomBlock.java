/*
 * Block with three variants stored as values 0 to 2. Values 0 and 1 show the stem texture and
 * value 2 the head texture. Placement copies the item's damage value into the world and clamps
 * out-of-range values to 0, and the creative list offers one stack per variant. Value 1 is the
 * only one with the higher light level, 9. Both textures are also written to static fields when
 * func_149651_a runs.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.init.MC3CreativeTabs;

import net.minecraft.block.Block;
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

public class PhazonMushroomBlock  extends Block{

	public PhazonMushroomBlock() {
		super(Material.field_151575_d);
		func_149711_c(0.5f).func_149752_b(2.5f).func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
	    func_149672_a(field_149766_f);
	}

	/**
	 * Static, so every instance's func_149651_a overwrites the same two fields; both stay null
	 * until icon registration has run.
	 */
	@SideOnly(Side.CLIENT)
	public static IIcon icon;
	@SideOnly(Side.CLIENT)
	public static IIcon icon2;
	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister iconReg) {
		icon=this.field_149761_L=iconReg.func_94245_a("mc3:phazonmushroomstem");
		icon2=(iconReg.func_94245_a("mc3:phazonmushroomhead"));
	}
	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_149691_a(int side, int meta) {
		// Values outside 0..2, such as 5 or -1, are treated as 0 and get the stem icon. Only value
		// 2 selects the head icon.
		if (meta < 0 || meta > 2) {
			meta=0;
		}
		if(meta==0||meta==1) {
			return icon;
		}else if(meta==2) {
			return icon2;
		}
		return icon;
	}
	public ItemStack getPickBlock(MovingObjectPosition target, World world, int x, int y, int z, EntityPlayer player) {
        // Unlike placement, the stored value is passed through without clamping.
        return new ItemStack(this, 1, world.func_72805_g(x, y, z));
    }
	@SideOnly(Side.CLIENT)
	public void func_149666_a(Item item, CreativeTabs creativetabs, List list) {
		// The loop bound 3 must match the 0..2 range used by func_149691_a and func_149689_a.
		for (int i= 0; i < 3; i++) {
			list.add(new ItemStack(item, 1, i));
		}
	}
    /**
     * Reads the raw stored value without clamping: 1 returns 9, and every other value, including
     * 0, 2 or an out-of-range one, returns 2.
     */
    public int getLightValue(IBlockAccess world, int x, int y, int z) {
    	int meta=world.func_72805_g(x, y, z);
        if(meta==1) {
        	return 9;
        }else {
        	return 2;
        }
    }
    /**
     * The stack's damage value becomes the stored value, so damage 2 stores 2, while 7 or -1
     * stores 0. The final argument 2 is passed to func_72921_c as given.
     */
    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase player, ItemStack stack) {
        int meta=stack.func_77960_j();
        if (meta < 0 || meta > 2) {
			meta=0;
		}
        world.func_72921_c(x, y, z, meta, 2);
    }
}
