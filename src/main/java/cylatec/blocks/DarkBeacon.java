/*
 * Container block. The constructor fixes its properties and creative tab, func_149915_a supplies
 * the tile entity, and func_149727_a handles the click.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.Main;
import cylatec.init.MC3CreativeTabs;
import cylatec.tileentity.TileEntityDarkBeacon;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Beacon whose state lives in TileEntityDarkBeacon; right click opens GUI 3 (MC3GuiHandler).
 */
public class DarkBeacon extends BlockContainer {

	/**
	 * Takes no arguments, so every DarkBeacon gets the same settings.
	 */
	public DarkBeacon() {
		super(Material.field_151592_s);
		this.func_149711_c(3.0F);
		this.func_149715_a(1.0F);
		this.func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
		this.func_149672_a(field_149778_k);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister iconRegister) {
		field_149761_L = iconRegister.func_94245_a("mc3:darkbeacon");
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		// A fresh tile entity on every call, so no two beacons share state.
		return new TileEntityDarkBeacon();
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		// The GUI is opened only where field_72995_K is false, but true is returned on both sides.
		if (!world.field_72995_K)
			player.openGui(Main.instance, 3, world, x, y, z);
		return true;
	}
}
