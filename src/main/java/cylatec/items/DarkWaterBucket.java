package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.init.MC3CreativeTabs;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.ItemBucket;

/**
 * A bucket that places the given fluid block; MC3Fluids sets the empty bucket as its container.
 */
public class DarkWaterBucket extends ItemBucket {
	public DarkWaterBucket(Block block) {
		super(block);
		// Listed in the MetroidCubedMaterials creative tab.
		this.func_77637_a(MC3CreativeTabs.MetroidCubedMaterials);
	}

	/**
	 * Client only; the texture path must match the mc3 asset name.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister iconRegister) {
		field_77791_bV = iconRegister.func_94245_a("mc3:dark_water_bucket");
	}
}
