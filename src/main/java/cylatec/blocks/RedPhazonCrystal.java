package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;

/**
 * Crystal form of RedPhazon: the same contact damage, drops and strength, its own icon, and not
 * opaque.
 */
public class RedPhazonCrystal extends RedPhazon {

	@SideOnly(Side.CLIENT)
	public static IIcon icon;

	@Override
	public boolean func_149662_c() {
		// Not opaque, so faces beside the crystal are still drawn.
		return false;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister iconReg) {
		// The icon is kept in the static field as well as on the block.
		icon=this.field_149761_L=iconReg.func_94245_a("mc3:"+"redphazoncrystal");
	}

}
