/*
 * Implements a slim pedestal that must sit on a block whose top is solid and that turns a held
 * light-crystal gem into a lightCrystalCrystal block placed on top of it. Three client-side icons
 * loaded in func_149651_a are picked by face number in both icon methods. func_149727_a handles
 * the exchange using the ore dictionary, and func_149695_a calls func_149697_b and func_147468_f
 * on itself once the block underneath no longer reports its UP side solid.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;

import cylatec.init.MC3Blocks;
import cylatec.init.MC3CreativeTabs;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.oredict.OreDictionary;

public class CrystalBase extends Block {

	/**
	 * Client-only icons; like field_149761_L they stay null until func_149651_a runs, which has to
	 * happen before either icon method is used.
	 */
	@SideOnly(Side.CLIENT)
	private IIcon sideIcon;
	@SideOnly(Side.CLIENT)
	private IIcon bottomIcon;
	
	public CrystalBase() {
		super(Material.field_151573_f);
		this.func_149752_b(25.0F);
		this.func_149711_c(1.5F);
		this.func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
		// 0.375 and 1 - 0.375 = 0.625 fill the first/fourth and third/sixth arguments, with 0 and
		// 1 for the second and fifth, giving inset pairs symmetric about 0.5.
		this.func_149676_a(0.375F, 0.0F, 0.375F, (1.0F - 0.375F), 1.0F, (1.0F - 0.375F));
                this.func_149672_a(field_149780_i);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister iconRegister) {
		this.field_149761_L = iconRegister.func_94245_a("mc3:base_top");
		this.sideIcon = iconRegister.func_94245_a("mc3:base_side");
		this.bottomIcon = iconRegister.func_94245_a("mc3:base_bottom");
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_149673_e(IBlockAccess blockAccess, int x, int y, int z, int side) {
		// Face 1 gets field_149761_L (the top texture), face 0 the bottom, and the four others the
		// side; func_149691_a below repeats this mapping without a position.
		if (side == 1) return this.field_149761_L;
		if (side == 0) return this.bottomIcon;
		return this.sideIcon;
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_149691_a(int side, int meta) {
		if (side == 1) return this.field_149761_L;
		if (side == 0) return this.bottomIcon;
		return this.sideIcon;
	}
	
	@Override
	public boolean func_149686_d() {
		return false;
	}
	
	@Override
	public boolean isNormalCube(IBlockAccess world, int x, int y, int z) {
		return false;
	}

	@Override
	public boolean func_149707_d(World world, int x, int y, int z, int side) {
		// Only face 1 qualifies, the same UP direction that func_149695_a checks on the block
		// below.
		return side == 1; // UP
	}

	@Override
	public boolean func_149662_c() {
		return false;
	}
	
	@Override
	public boolean func_149727_a(World world, int x, int y, int z,EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		ItemStack stack = player.func_70694_bm();
		// Needs a held stack and func_147437_c passing for y + 1, the cell the crystal will
		// occupy; otherwise no ore lookup happens at all.
		if (stack != null && world.func_147437_c(x, y + 1, z)) {
			ArrayList<ItemStack> crystals = OreDictionary.getOres("gemLightCrystal");
			for (ItemStack compare : crystals) {
				// A match needs both the same item and the same func_77960_j value, so an
				// identical item with a different damage number is skipped.
				if (stack.func_77973_b() != compare.func_77973_b() || stack.func_77960_j() != compare.func_77960_j()) continue;
				world.func_147449_b(x, y + 1, z, MC3Blocks.lightCrystalCrystal);
				// Returning straight after the first match places one crystal and takes at most
				// one item; when player.field_71075_bZ.field_75098_d is true the stack size is
				// left unchanged.
				if (!player.field_71075_bZ.field_75098_d) stack.field_77994_a--;
				return true;
			}
		}
		// Reached when nothing is held, y + 1 fails the check, or no ore dictionary entry matches,
		// including when the list is empty.
		return false;
	}
	
	@Override
	public void func_149695_a(World world, int x, int y, int z, Block block) {
		Block belowBlock = world.func_147439_a(x, y - 1, z);
		boolean forceRemove = true;
		// A null block below is treated like a non-solid one, so forceRemove stays true.
		if (belowBlock != null) {
			if (belowBlock.isSideSolid(world, x, y - 1, z, ForgeDirection.UP)) {
				forceRemove = false;
			}
		}
		if (forceRemove) {
			// func_149697_b runs, with its last two arguments 0, while the pedestal is still in
			// place, before func_147468_f is called at the same position.
			this.func_149697_b(world, x, y, z, 0, 0);
			world.func_147468_f(x, y, z);
		}
	}

}
