/*
 * Applies the "morphball" upgrade to a full set of worn Metroid armor. The handler reads the four
 * armor slots and requires every piece to pass MetroidArmorHelper.isMetroidArmor. It then offers
 * the upgrade to each piece through its IMetroidArmor item. The unlock is stored in MC3DataPlayer
 * and the held stack is decremented only when at least one applyUpgrade call returns true.
 * Otherwise the stack comes back untouched.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.MC3DataPlayer;
import cylatec.api.item.IMetroidArmor;
import cylatec.armor.MetroidArmorHelper;
import cylatec.init.MC3CreativeTabs;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class MorphBall extends Item {

    public MorphBall() {
        super();
        this.field_77777_bU = 1;
        this.func_77637_a(MC3CreativeTabs.MetroidCubedUpgrades);
    }

    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister)
    {
        this.field_77791_bV = iconRegister.func_94245_a("mc3:morph_ball_upgrade");
    }

    @Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        //Get all the armor slots
        ItemStack boots = player.func_82169_q(0);
        ItemStack leggings = player.func_82169_q(1);
        ItemStack chestplate = player.func_82169_q(2);
        ItemStack helmet = player.func_82169_q(3);

        boolean applied = false;

        // All four checks must pass, so one missing or non-Metroid piece makes the whole use a
        // no-op, even if other pieces could take the upgrade. The casts below rely on this check
        // having admitted only items that implement IMetroidArmor.
        if(MetroidArmorHelper.isMetroidArmor(boots)
                && MetroidArmorHelper.isMetroidArmor(leggings)
                && MetroidArmorHelper.isMetroidArmor(chestplate)
                && MetroidArmorHelper.isMetroidArmor(helmet)) {
            // Every piece is offered the upgrade, not just until the first success, so a partly
            // upgraded suit gets finished. applied records whether at least one piece accepted it.
            if(((IMetroidArmor)boots.func_77973_b()).applyUpgrade(boots, "morphball"))
                applied = true;
            if(((IMetroidArmor)leggings.func_77973_b()).applyUpgrade(leggings, "morphball"))
                applied = true;
            if(((IMetroidArmor)chestplate.func_77973_b()).applyUpgrade(chestplate, "morphball"))
                applied = true;
            if(((IMetroidArmor)helmet.func_77973_b()).applyUpgrade(helmet, "morphball"))
                applied = true;
            // Example: if boots and leggings return false and the chestplate returns true, applied
            // is true, the entry is written and one item is used up. If all four return false,
            // nothing is recorded.
            if(applied) {
                //Add it to the Data file
                MC3DataPlayer.get(player).setEntry("inventory.morphball.morphball", true);
                stack.field_77994_a--;
            }
        }

        // The stack is returned as it is, so a refused attempt leaves field_77994_a unchanged.
        return stack;
    }

    @SuppressWarnings("rawtypes")
    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
        list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.use"));
        // Uses the same four-line layout as the other upgrade items: use hint, effect, gold
        // requires header, prerequisite.
        list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.upgrade.ball"));
        list.add(EnumChatFormatting.GOLD + I18n.func_135052_a("lore.mc3.requires"));
        list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.suit.power"));
    }
}
