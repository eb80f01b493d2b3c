/*
 * Defines a fluid block that uses separate still and flowing textures, shares them with its Fluid,
 * declines to displace some blocks, and hurts living entities that touch it. Entities listed in
 * CommonProxy.darkmobs, and players for whom MC3CommandPass reports light, are spared.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.CommonProxy;
import cylatec.api.MC3CommandPass;
import cylatec.init.MC3DamageSources;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fluids.BlockFluidClassic;
import net.minecraftforge.fluids.Fluid;

public class DarkWater extends BlockFluidClassic {
	
	@SideOnly(Side.CLIENT)
	protected IIcon stillIcon;
	@SideOnly(Side.CLIENT)
	protected IIcon flowingIcon;

	public DarkWater(Fluid fluid, Material material) {
		super(fluid, material);
		this.func_149752_b(500F);
		this.func_149711_c(500F);
	}

	@Override
	public IIcon func_149691_a(int side, int meta) {
		// Sides 0 and 1 get the still texture; every other side gets the flowing one.
		return (side == 0 || side == 1 ? stillIcon : flowingIcon);
	}

	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister register) {
		stillIcon = register.func_94245_a("mc3:darkwater_still");
		flowingIcon = register.func_94245_a("mc3:darkwater_flowing");
		// Pushing both icons into the Fluid keeps the fluid's textures the same as the block's.
		getFluid().setStillIcon(stillIcon);
		getFluid().setFlowingIcon(flowingIcon);

	}
	@Override
	public boolean canDisplace(IBlockAccess world, int x, int y, int z) {
		// A block whose material passes func_76224_d() is never displaced; all other blocks fall
		// through to the inherited rule.
		if (world.func_147439_a(x, y, z).func_149688_o().func_76224_d()) { return false; }
		return super.canDisplace(world, x, y, z);
	}

	@Override
	public boolean displaceIfPossible(World world, int x, int y, int z) {
		return super.displaceIfPossible(world, x, y, z);
	}
	@Override
	public void func_149670_a(World world, int x, int y, int z,
			Entity entityIn) {
		// Only living entities whose EntityList.func_75621_b key is absent from
		// CommonProxy.darkmobs are hurt. For example, a player without light takes 4, while a
		// player with light takes 0 and no damage call is made.
		if(!CommonProxy.darkmobs.contains(EntityList.func_75621_b(entityIn)) && entityIn instanceof EntityLivingBase){
			EntityLivingBase entity = (EntityLivingBase)entityIn;
			
			double damage = 4D;
			if(entity instanceof EntityPlayer){
				EntityPlayer player = (EntityPlayer) entity;
				if(MC3CommandPass.instance.hasLight(player))
					damage = 0;
			}
			if (damage > 0D)
				entity.func_70097_a(MC3DamageSources.darkwaterdamage, (float)damage);
		}
	}

}
