/*
 * Ship part material item: the constructor sets field_77777_bU to 1 and puts it in the materials
 * creative tab, and func_94581_a registers the "mc3:ship_cockpit" icon.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.init.MC3CreativeTabs;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;

public class ShipCockpit extends Item {

    public ShipCockpit() {
        super();
        super.field_77777_bU = 1;
        super.func_77637_a(MC3CreativeTabs.MetroidCubedMaterials);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94581_a(IIconRegister iconRegister) {
        super.field_77791_bV = iconRegister.func_94245_a("mc3:ship_cockpit");
    }

}
