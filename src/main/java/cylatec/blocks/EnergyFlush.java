/*
 * Defines a block textured as mc3:energy_drain, whose only behaviour here is creating a
 * TileEntityEnergyFlush for each placed block; the constructor also sets a pickaxe harvest level
 * of 2.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.init.MC3CreativeTabs;
import cylatec.tileentity.TileEntityEnergyFlush;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class EnergyFlush extends BlockContainer {

	public EnergyFlush() {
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
		field_149761_L = iconRegister.func_94245_a("mc3:energy_drain");
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileEntityEnergyFlush();
	}

}
