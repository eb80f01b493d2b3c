package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.Main;
import cylatec.init.MC3CreativeTabs;
import cylatec.tileentity.TileEntityGenerator;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * Burns fuel into energy in TileEntityGenerator. There is one block for both states: bit 0 of
 * meta is set while it burns, and then it gives light.
 */
public class Generator extends BlockContainer {

	public Generator() {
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
		field_149761_L = iconRegister.func_94245_a("mc3:generator");
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileEntityGenerator();
	}

	/**
	 * Called by TileEntityGenerator on the server when burning starts or stops. Only the meta
	 * changes, so the tile entity stays.
	 */
	public static void updateGeneratorState(boolean burning, World world, int x, int y, int z) {
		// Overwrites the whole meta with 1 or 0. Flag 3 notifies neighbours and sends the change
		// to clients.
		world.func_72921_c(x, y, z, burning ? 1 : 0, 3);
		// Relights the block, since getLightValue depends on the meta just set.
		world.func_147451_t(x, y, z);
	}

	@Override
	public int getLightValue(IBlockAccess world, int x, int y, int z) {
		// Light 13 while burning, none when idle.
		return (world.func_72805_g(x, y, z) & 1) == 1 ? 13 : 0;
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		// GUI 2 is the generator's (MC3GuiHandler).
		if (!world.field_72995_K)
			player.openGui(Main.instance, 2, world, x, y, z);
		// True on both sides consumes the click; the GUI itself opens from the server.
		return true;
	}

}
