/*
 * Material item with field_77777_bU set to 64, placed in the materials creative tab, with the
 * "mc3:purple_chozo_compound" icon.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.init.MC3CreativeTabs;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class PurpleChozoCompound extends Item {

    public PurpleChozoCompound() {
        super();
        super.field_77777_bU = 64;
        super.func_77637_a(MC3CreativeTabs.MetroidCubedMaterials);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94581_a(IIconRegister iconRegister) {
        super.field_77791_bV = iconRegister.func_94245_a("mc3:purple_chozo_compound");
    }

    /**
     * Returns true for every stack, so the Forge beacon hook accepts this item as payment.
     */
    @Override
    public boolean isBeaconPayment(ItemStack stack) {
        return true;
    }

}
