/*
 * Adds the "novabeam" upgrade to a carried Beam that already holds "plasmabeammp3". The handler
 * takes the first inventory stack that meets both conditions and flags the upgrade on it. It
 * stores "inventory.beams.nova" in MC3DataPlayer and decrements the held stack. Unlike the missile
 * upgrade, it sets no ammo values and grants no achievement.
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

public class NovaUpgrade extends Item {

    public NovaUpgrade() {
        super();
        this.field_77777_bU = 1;
        this.func_77637_a(MC3CreativeTabs.MetroidCubedUpgrades);
    }

    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister)
    {
        this.field_77791_bV = iconRegister.func_94245_a("mc3:nova_beam_upgrade");
    }

    @Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        ItemStack beam = null;

        // Search players inventory for a beam
        for(int i = 0;i<player.field_71071_by.func_70302_i_();i++) {
            ItemStack tmpstack =  player.field_71071_by.func_70301_a(i);
            // Both tests must hold. A beam without plasmabeammp3 is passed over even if it lacks
            // novabeam, and a beam that already has novabeam is skipped so another qualifying beam
            // can be picked.
            if(tmpstack != null && tmpstack.func_77973_b() instanceof Beam && Beam.hasUpgrade(tmpstack, "plasmabeammp3") && !Beam.hasUpgrade(tmpstack, "novabeam")) {
                beam = tmpstack;
                //Stop searching
                i=player.field_71071_by.func_70302_i_();
            }
        }
        if(beam != null) {
            //Easy, Add the upgrade to the beam
            Beam.setUpgrade(beam, true, "novabeam");
            MC3DataPlayer.get(player).setEntry("inventory.beams.nova", true);
            //reduce stack size
            stack.field_77994_a--;
        }

        // With no qualifying beam, the stack comes back with its count unchanged.
        return stack;
    }

    @SuppressWarnings("rawtypes")
    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
        list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.use"));
        list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.upgrade.nova"));
        list.add(EnumChatFormatting.GOLD + I18n.func_135052_a("lore.mc3.requires"));
        list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.beam.plasmamp3"));
    }
}
