/*
 * Block with the same hardness setup and shortened collision box as PhazonOre, and no player
 * exemption. Every living entity passed to func_149670_a gets the two non-curative effects, with
 * arguments 200 and 0, and 2.5 points of phazondamage. func_149745_a again returns 0 for every
 * input.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import cylatec.Main;
import cylatec.init.MC3CreativeTabs;
import cylatec.init.MC3DamageSources;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class RedPhazon extends Block{

	public RedPhazon() {
		super(Material.field_151576_e);
		this.setHarvestLevel("pickaxe", 3);
		this.func_149752_b(2000.0f).func_149711_c(50.0f);
		this.func_149672_a(field_149778_k);
	    func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
	}

	@Override
	public void func_149670_a(World world, int x, int y, int z, Entity entity) {
		// Unlike PhazonOre, there is no hasPhazon or hasPED check, so players are affected like
		// any other living entity, and damage is 2.5 instead of 1.
		if(entity instanceof EntityLivingBase) {
			EntityLivingBase elb=(EntityLivingBase)entity;
				elb.func_70690_d(Main.createEffectNoCurative(Potion.field_76431_k.func_76396_c(), 200, 0));
				elb.func_70690_d(Main.createEffectNoCurative(Potion.field_76421_d.func_76396_c(), 200, 0));
				entity.func_70097_a(MC3DamageSources.phazondamage, 2.5f);
		}
	}

	@Override
	public int func_149745_a(Random random) {
		return 0;
	}

	/**
	 * Same 0.125 offset as PhazonOre: a block at y=10 gets a box from 10 to 10.875 on y, spanning
	 * the full unit on x and z.
	 */
	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
		final double offset=0.125;
		return AxisAlignedBB.func_72330_a(x, y, z, x+1, y+1-offset, z+1);
	}
	/**
	 * Static and shared by all instances; null until func_149651_a has run.
	 */
	@SideOnly(Side.CLIENT)
	public static IIcon icon;
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister iconReg) {
		icon=this.field_149761_L=iconReg.func_94245_a("mc3:"+"redphazon");
		
	}

}
