/*
 * A plain stackable material in the materials tab with its own icon. It is accepted as beacon
 * payment for every stack.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.init.MC3CreativeTabs;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class OrangeChozoCompound extends Item {

    public OrangeChozoCompound() {
        super();
        // The upgrade items set this field to 1; this material uses 64.
        this.field_77777_bU = 64;
        this.func_77637_a(MC3CreativeTabs.MetroidCubedMaterials);
    }

    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister)
    {
        this.field_77791_bV = iconRegister.func_94245_a("mc3:orange_chozo_compound");
    }

    @Override
    public boolean isBeaconPayment(ItemStack stack)
    {
        return true;
    }
}
