/*
 * Item that grants the base power bomb upgrade. func_77659_a picks the first Beam in the player's
 * inventory that has "bombs" but not yet "powerbomb", and sets "powerbomb" on it. It then sets the
 * beam's maximum and current power bombs to 1, records "inventory.morphball.powerbomb" for the
 * player and decrements the held stack. The tooltip lists the beam and bombs requirements.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.MC3DataPlayer;
import cylatec.init.MC3CreativeTabs;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class PowerBombUpgrade extends Item {

    public PowerBombUpgrade() {
        super();
        super.field_77777_bU = 1;
        super.func_77637_a(MC3CreativeTabs.MetroidCubedUpgrades);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94581_a(IIconRegister iconRegister) {
        super.field_77791_bV = iconRegister.func_94245_a("mc3:powerbomb_upgrade");
    }

    @Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        ItemStack beam = null;
        for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
            ItemStack tmpstack = player.field_71071_by.func_70301_a(i);
            if (tmpstack != null) {
                if (tmpstack.func_77973_b() instanceof Beam) {
                    // "bombs" is a prerequisite, so a Beam without it is passed over even if it
                    // lacks "powerbomb". Nested checks mean all three conditions must hold before
                    // the loop stops.
                    if (Beam.hasUpgrade(tmpstack, "bombs")) {
                        if (!Beam.hasUpgrade(tmpstack, "powerbomb")) {
                            beam = tmpstack;
                            i = player.field_71071_by.func_70302_i_();
                        }
                    }
                }
            }
        }
        if (beam != null) {
            Beam.setUpgrade(beam, true, "powerbomb");
            // The counts are assigned rather than added, which gives the starting point of 1 that
            // PowerBombExpansion then raises, since expansions only accept beams that already have
            // "powerbomb".
            Beam.setMaxPowerBombs(beam, 1);
            Beam.setPowerBombs(beam, 1);
            MC3DataPlayer.get(player).setEntry("inventory.morphball.powerbomb", true);
            stack.field_77994_a--;
        }
        return stack;
    }

    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
        list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.use"));
        list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.upgrade.powerbombs"));
        list.add(EnumChatFormatting.GOLD + I18n.func_135052_a("lore.mc3.requires"));
        list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.beam.power"));
        list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.ball.bombs"));
    }

}
