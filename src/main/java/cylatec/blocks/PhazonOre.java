/*
 * Very hard ore block that acts on living entities passed to func_149670_a. Players for whom
 * MC3CommandPass reports hasPhazon are spared, and gain 0.2 health through Main.addHealth when
 * hasPED also holds. All other living entities get two non-curative effects, built with arguments
 * 200 and 0, plus 1 point of phazondamage. func_149745_a returns 0 for every random input.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import cylatec.Main;
import cylatec.api.MC3CommandPass;
import cylatec.init.MC3CreativeTabs;
import cylatec.init.MC3DamageSources;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class PhazonOre extends Block{

	public PhazonOre() {
		super(Material.field_151576_e);
		this.setHarvestLevel("pickaxe", 3);
		this.func_149752_b(2000.0f).func_149711_c(50.0f);
		this.func_149672_a(field_149778_k);
	    func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
	}
	@Override
	public boolean func_149700_E() {
		return true;
	}

	@Override
	public void func_149670_a(World world, int x, int y, int z, Entity entity) {
		if(entity instanceof EntityLivingBase) {
			EntityLivingBase elb=(EntityLivingBase)entity;
			// Players who pass hasPhazon but not hasPED get nothing at all; effects and damage
			// come only from the else branch.
			if(elb instanceof EntityPlayer&&MC3CommandPass.instance.hasPhazon((EntityPlayer) elb)) {
				if(MC3CommandPass.instance.hasPED((EntityPlayer) elb)) {
					Main.addHealth((EntityPlayer) elb, 0.2f);
				}
			}else {
				elb.func_70690_d(Main.createEffectNoCurative(Potion.field_76431_k.func_76396_c(), 200, 0));
				elb.func_70690_d(Main.createEffectNoCurative(Potion.field_76421_d.func_76396_c(), 200, 0));
				entity.func_70097_a(MC3DamageSources.phazondamage, 1);
			}
		}
	}

	@Override
	public int func_149745_a(Random random) {
		return 0;
	}

	/**
	 * The box top sits 0.125 below the block top: for a block at y=64 it spans 64 to 64.875 on y
	 * and the full unit on x and z.
	 */
	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
		final double offset=0.125;
		return AxisAlignedBB.func_72330_a(x, y, z, x+1, y+1-offset, z+1);
	}
	/**
	 * Static and shared by all instances; each call to func_149651_a overwrites it, and it is null
	 * before that.
	 */
	@SideOnly(Side.CLIENT)
	public static IIcon icon;
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister iconReg) {
		icon=this.field_149761_L=iconReg.func_94245_a("mc3:"+"blockphazonore");
		
	}

}
