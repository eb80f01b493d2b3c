/*
 * Item whose func_77659_a applies the "screwattack" upgrade to the stack from
 * player.func_82169_q(2). When MetroidArmorHelper.isMetroidArmor accepts that stack, its item is
 * cast to IMetroidArmor, and the result of applyUpgrade decides the outcome. Only a true result
 * records "inventory.upgrades.screwattack" for the player and decrements the held stack. The
 * tooltip lists the chestplate requirement.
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

public class ScrewAttack extends Item {

    public ScrewAttack() {
        super();
        super.field_77777_bU = 1;
        super.func_77637_a(MC3CreativeTabs.MetroidCubedUpgrades);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94581_a(IIconRegister iconRegister) {
        super.field_77791_bV = iconRegister.func_94245_a("mc3:screw_attack");
    }

    @Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        ItemStack chest = player.func_82169_q(2);
        // The cast on the next line depends on this check passing. A stack it rejects leaves the
        // held item and player data unchanged.
        if (MetroidArmorHelper.isMetroidArmor(chest)) {
            // A false return from applyUpgrade means the player data is not written and the held
            // stack keeps its count.
            if (((IMetroidArmor) chest.func_77973_b()).applyUpgrade(chest, "screwattack")) {
                MC3DataPlayer.get(player).setEntry("inventory.upgrades.screwattack", true);
                stack.field_77994_a--;
            }
        }
        return stack;
    }

    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
        list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.use"));
        list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.upgrade.screw"));
        list.add(EnumChatFormatting.GOLD + I18n.func_135052_a("lore.mc3.requires"));
        list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.suit.chestplate"));
    }

}
