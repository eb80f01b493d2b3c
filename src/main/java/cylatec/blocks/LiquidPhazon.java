/*
 * Fluid block that renders with a still icon on its top and bottom faces and a flowing icon on
 * every other face, and that acts on living entities it touches. Icon registration fills two
 * static fields and pushes the same icons onto the Fluid. Players for whom hasPhazon is true
 * either take phazon damage, if hasPED is true, or get a non-curative effect and a PHAZON hyper
 * state. Every other living entity gets two effects plus damage.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.HyperType;
import cylatec.MC3DataPlayer;
import cylatec.Main;
import cylatec.api.MC3CommandPass;
import cylatec.init.MC3DamageSources;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fluids.BlockFluidClassic;
import net.minecraftforge.fluids.Fluid;

public class LiquidPhazon extends BlockFluidClassic
{
	
    public LiquidPhazon(Fluid fluid, Material material) 
    {
        super(fluid, material);
        this.func_149715_a(0.75F);
		this.func_149711_c(500.0F).func_149752_b(500F);
    }
    
	/**
	 * Returns the icon for the side specified
	 */
	@Override
	public IIcon func_149691_a(int side, int meta) {
		// Both icon fields are static, so they stay null until func_149651_a runs, and every
		// instance shares them.
		return (side == 0 || side == 1) ? stillIcon : flowingIcon;
	}
    
	@SideOnly(Side.CLIENT)
    public static IIcon stillIcon;
	@SideOnly(Side.CLIENT)
    public static IIcon flowingIcon;

    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister register)
    {
        stillIcon = register.func_94245_a("mc3:phazon");
        flowingIcon = register.func_94245_a("mc3:phazon_flowing");
        // Handing the same icons to the Fluid keeps its still and flowing textures in step with
        // this block's faces.
        this.getFluid().setStillIcon(stillIcon);
        this.getFluid().setFlowingIcon(flowingIcon);
    }
	
	@Override
    public boolean canDisplace(IBlockAccess world, int x, int y, int z)
    {
        // If the block already there has a material whose func_76224_d is true, displacement is
        // refused before the parent's rules are consulted.
        if (world.func_147439_a(x, y, z).func_149688_o().func_76224_d()) return false;
        return super.canDisplace(world, x, y, z);
    }

    @Override
    public boolean displaceIfPossible(World world, int x, int y, int z)
    {
        return super.displaceIfPossible(world, x, y, z);
    }
    
    @Override
    public void func_149670_a(World world, int x, int y, int z, Entity entityIn)
    {
            if (entityIn instanceof EntityLivingBase)
            {
                EntityLivingBase entity = (EntityLivingBase)entityIn;
                
                // Only players passing hasPhazon take this branch; all other living entities,
                // players included, fall to the else branch.
                if (entity instanceof EntityPlayer && MC3CommandPass.instance.hasPhazon((EntityPlayer)entity))
                {
                	final EntityPlayer player = (EntityPlayer) entity;
                	
                	if (MC3CommandPass.instance.hasPED(player))
                	{
                		MC3DataPlayer.phazonDamage(player, 1F, 0.01F);
                	}
                	else
                	{
                		entity.func_70690_d(Main.createEffectNoCurative(Potion.field_76429_m.func_76396_c(), 20, 4));
                		MC3DataPlayer data = MC3DataPlayer.get(player);
                		data.hyperType = HyperType.PHAZON;
                		// hyperTicks is set to 2 on each call, not added to.
                		data.hyperTicks = 2;
                	}
                }
                else
                {
	                // Each call applies two 100-tick effects at amplifier 2 and then deals 3
	                // damage from the phazon source.
	                entity.func_70690_d(Main.createEffectNoCurative(Potion.field_76431_k.func_76396_c(), 100, 2));
	                entity.func_70690_d(Main.createEffectNoCurative(Potion.field_76421_d.func_76396_c(), 100, 2));
	                entityIn.func_70097_a(MC3DamageSources.phazondamage, 3);
                }
                
            }
        
    }
    
    @Override
    @SideOnly(Side.CLIENT)

    /**
     * Returns which pass should this block be rendered on. 0 for solids and 1 for alpha
     */
    public int func_149701_w()
    {
        return 0;
    }
    
}
