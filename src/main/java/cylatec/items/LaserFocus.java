/*
 * A plain crafting material with no use behaviour: it sets field_77777_bU to 64, joins the
 * MetroidCubedMaterials tab and registers the "mc3:laser_focus" texture on the client.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.init.MC3CreativeTabs;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;

public class LaserFocus extends Item {
	
	public LaserFocus() {
		super();
		this.field_77777_bU = 64;

		this.func_77637_a(MC3CreativeTabs.MetroidCubedMaterials);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister iconRegister) {
		field_77791_bV = iconRegister.func_94245_a("mc3:laser_focus");
	}

}
