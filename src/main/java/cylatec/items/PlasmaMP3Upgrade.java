/*
 * Item that, when func_77659_a runs, looks through the player's inventory for the first Beam stack
 * without the "plasmabeammp3" upgrade. It calls Beam.setUpgrade with true on that stack, records
 * "inventory.beams.plasmamp3" in the player's MC3DataPlayer data and decrements the held stack.
 * The constructor puts the item in the upgrades creative tab, func_94581_a registers its icon, and
 * func_77624_a adds four coloured tooltip lines.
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

public class PlasmaMP3Upgrade extends Item {

    public PlasmaMP3Upgrade() {
        super();
        super.field_77777_bU = 1;
        super.func_77637_a(MC3CreativeTabs.MetroidCubedUpgrades);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94581_a(IIconRegister iconRegister) {
        super.field_77791_bV = iconRegister.func_94245_a("mc3:plasma_beam_upgrade_mp3");
    }

    @Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        ItemStack beam = null;
        // Slots are checked in index order, and null slots are skipped. Setting i to the slot
        // count on a match ends the loop after the increment, so only the lowest-indexed Beam
        // without the upgrade is chosen.
        for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
            ItemStack tmpstack = player.field_71071_by.func_70301_a(i);
            if (tmpstack != null) {
                if (tmpstack.func_77973_b() instanceof Beam &&
                        !Beam.hasUpgrade(tmpstack, "plasmabeammp3")) {
                    beam = tmpstack;
                    i = player.field_71071_by.func_70302_i_();
                }
            }
        }
        // If every Beam already has the upgrade, or there is no Beam, nothing changes and the
        // stack is returned as it was.
        if (beam != null) {
            Beam.setUpgrade(beam, true, "plasmabeammp3");
            MC3DataPlayer.get(player).setEntry("inventory.beams.plasmamp3", true);
            stack.field_77994_a--;
        }
        return stack;
    }

    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
        list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.use"));
        list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.upgrade.plasmamp3"));
        list.add(EnumChatFormatting.GOLD + I18n.func_135052_a("lore.mc3.requires"));
        list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.beam.power"));
    }

}
