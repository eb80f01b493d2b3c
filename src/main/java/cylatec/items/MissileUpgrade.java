/*
 * Adds a missile upgrade to a Beam that the player carries. The handler scans the inventory for
 * the first Beam without the "missile" upgrade and flags that upgrade on it. It sets the beam's
 * missile capacity and count, records the unlock in MC3DataPlayer and grants an achievement. It
 * then decrements the held stack. With no eligible beam, nothing changes.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.Achievements;
import cylatec.MC3DataPlayer;
import cylatec.init.MC3CreativeTabs;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class MissileUpgrade extends Item {

    public MissileUpgrade() {
        super();
        this.field_77777_bU = 1;
        this.func_77637_a(MC3CreativeTabs.MetroidCubedUpgrades);
    }

    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister)
    {
        // SideOnly keeps this client-side; the icon is registered under this item's mc3 resource
        // name.
        this.field_77791_bV = iconRegister.func_94245_a("mc3:missile_upgrade");
    }

    @Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {

        ItemStack beam = null;

        // Search players inventory for a beam
        for(int i = 0;i<player.field_71071_by.func_70302_i_();i++) {
            ItemStack tmpstack =  player.field_71071_by.func_70301_a(i);
            // Null slots are skipped before the item lookup. Beams that already hold "missile" are
            // skipped too, so a second beam can still be chosen after the first one is upgraded.
            if(tmpstack != null && tmpstack.func_77973_b() instanceof Beam && !Beam.hasUpgrade(tmpstack, "missile")) {
                beam = tmpstack;
                //Stop searching
                i=player.field_71071_by.func_70302_i_();
            }
        }
        if(beam != null) {
            //Easy, Add the upgrade to the beam
            Beam.setUpgrade(beam, true, "missile");
            // Capacity and current count are both set to 5, so the beam starts full and any
            // earlier missile values on it are overwritten.
            Beam.setMaxMissiles(beam, 5);
            Beam.setMissiles(beam, 5);
            MC3DataPlayer.get(player).setEntry("inventory.upgrades.missile", true);
            //Also add the achievement
            player.func_71064_a(Achievements.missile, 1);
            //reduce stack size
            stack.field_77994_a--;
        }
        // The same stack object is returned whether or not it was decremented.
        return stack;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
        // Four localized lines are appended in order: the use hint, the effect, a gold "requires"
        // header, then the prerequisite.
        list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.use"));
        list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.upgrade.missiles"));
        list.add(EnumChatFormatting.GOLD + I18n.func_135052_a("lore.mc3.requires"));
        list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.beam.power"));
    }
}
