/*
 * Material item stackable via field_77777_bU at 64, listed in the materials creative tab and drawn
 * with the "mc3:red_chozo_compound" icon.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.init.MC3CreativeTabs;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class RedChozoCompound extends Item {

    public RedChozoCompound() {
        super();
        super.field_77777_bU = 64;
        super.func_77637_a(MC3CreativeTabs.MetroidCubedMaterials);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94581_a(IIconRegister iconRegister) {
        super.field_77791_bV = iconRegister.func_94245_a("mc3:red_chozo_compound");
    }

    /**
     * Unconditionally true, so any stack of this item counts as beacon payment through the Forge
     * hook.
     */
    @Override
    public boolean isBeaconPayment(ItemStack stack) {
        return true;
    }

}
