/*
 * Registers two Forge fluids and, for each one, the block that places it and a bucket item that
 * holds it. Within each fluid the order matters: the fluid is registered before its block is built
 * from it, and the block is linked back with setBlock. The bucket is then built from the block and
 * registered as a filled container whose empty form is Items.field_151133_ar. Finally,
 * MainEventHandler.buckets maps the block to the bucket.
 */
package cylatec.init;

import cylatec.MainEventHandler;
import cylatec.blocks.DarkWater;
import cylatec.blocks.LiquidPhazon;
import cylatec.items.DarkWaterBucket;
import cylatec.items.PhazonBucket;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidRegistry;

public class MC3Fluids {

	public static Block phazonLiquid;
	/**
	 * Both Fluid objects are created at class load and get their blocks only when init calls
	 * setBlock; only the phazon fluid sets density and viscosity.
	 */
	public static Fluid liquidPhazon= new Fluid("purephazon").setDensity(2000).setViscosity(4000).setUnlocalizedName("purephazon");
	public static Item phazonBucket;
	
	public static Block waterDark;
	public static Fluid darkWater = new Fluid("darkwater").setUnlocalizedName("darkwater");
	public static Item darkWaterBucket;
	
	public static void init()
	{
		
		FluidRegistry.registerFluid(liquidPhazon);
		
		phazonLiquid = MC3Blocks.addBlock(new LiquidPhazon(liquidPhazon,Material.field_151586_h), "liquidphazon");
		liquidPhazon.setBlock(phazonLiquid);
		
		// func_77642_a is given the same item that is registered below as the empty container.
		phazonBucket = MC3Items.addItem(new PhazonBucket(phazonLiquid), "phazonbucket").func_77642_a(Items.field_151133_ar);
		
		FluidContainerRegistry.registerFluidContainer(liquidPhazon,new ItemStack(phazonBucket),new ItemStack(Items.field_151133_ar));
		// Keyed by block with the bucket as value; each fluid adds one entry.
		MainEventHandler.buckets.put(phazonLiquid,phazonBucket);
		
		FluidRegistry.registerFluid(darkWater);
		
		waterDark = MC3Blocks.addBlock(new DarkWater(darkWater,Material.field_151586_h), "darkwater");
		darkWater.setBlock(waterDark);
		
		darkWaterBucket = MC3Items.addItem(new DarkWaterBucket(waterDark),"darkwaterbucket").func_77642_a(Items.field_151133_ar);
		
		FluidContainerRegistry.registerFluidContainer(darkWater, new ItemStack(darkWaterBucket), new ItemStack(Items.field_151133_ar));
		MainEventHandler.buckets.put(waterDark, darkWaterBucket);
	}
	
}
