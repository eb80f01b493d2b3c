/*
 * Defines a block holding a TileEntityEnergyTester whose stored energy is exposed three ways: as
 * an output level from 0 to 15, as a lock result for the thermal visor mode when the tile is
 * empty, and through a GUI opened on activation.
 */
package cylatec.blocks;

import cofh.api.energy.IEnergyReceiver;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.Main;
import cylatec.api.VisorType;
import cylatec.api.block.IBlockLockable;
import cylatec.api.data.LockType;
import cylatec.client.ClientProxy;
import cylatec.init.MC3CreativeTabs;
import cylatec.tileentity.TileEntityEnergyTester;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class EnergyTester extends BlockContainer implements IBlockLockable {
	
	public EnergyTester() {
		super(Material.field_151573_f);
		this.setHarvestLevel("pickaxe", 2);
		this.func_149752_b(15.0F);
		this.func_149711_c(5.0F);
		this.func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
		this.func_149672_a(field_149780_i);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister iconRegister) {
		field_149761_L = iconRegister.func_94245_a("mc3:energy_tester");
	}
	
	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileEntityEnergyTester();
	}
	
	@Override
	public boolean func_149740_M() {
		return true;
    }
	
	@Override
	public int func_149736_g(World world, int x, int y, int z, int side) {
        TileEntityEnergyTester tile = (TileEntityEnergyTester)world.func_147438_o(x, y, z);
		if (tile == null) return 0;
		// Scales the stored fraction to the range 0 to 15 before func_76123_f converts it; for
		// example, 250 of 1000 stored gives 3.75. A missing tile yields 0.
		return MathHelper.func_76123_f(tile.getEnergyStored(ForgeDirection.UNKNOWN) * 15.0F / tile.getMaxEnergyStored(ForgeDirection.UNKNOWN));
    }

	@Override
	public LockType onLock(EntityPlayer player, VisorType visormode, int x, int y, int z) {
        IEnergyReceiver tile = (IEnergyReceiver)player.field_70170_p.func_147438_o(x, y, z);
		// Only an empty tile seen in ClientProxy.thermal visor mode locks as NORMAL; any stored
		// energy, or any other mode, gives NONE.
		return tile.getEnergyStored(ForgeDirection.UNKNOWN) == 0 && visormode == ClientProxy.thermal ? LockType.NORMAL : LockType.NONE;
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		// The GUI with id 1 is opened only when field_72995_K is false; true is returned either
		// way.
		if (!world.field_72995_K)
			player.openGui(Main.instance, 1, world, x, y, z);
		return true;
	}
	
}
