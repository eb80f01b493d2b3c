/*
 * Adds the "nightvision" upgrade to the helmet. The handler reads armor slot 3. If that slot holds
 * Metroid armor and its IMetroidArmor.applyUpgrade returns true, the handler records the unlock in
 * MC3DataPlayer and decrements the held stack.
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

public class NightVisionVisor extends Item {

    public NightVisionVisor() {
        super();
        this.field_77777_bU = 1;
        this.func_77637_a(MC3CreativeTabs.MetroidCubedUpgrades);
    }

    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister)
    {
        this.field_77791_bV = iconRegister.func_94245_a("mc3:night_vision_visor");
    }

    @Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        //Get helmet from slot
        ItemStack helmet = player.func_82169_q(3);
        //Apply upgrade
        if(MetroidArmorHelper.isMetroidArmor(helmet) && ((IMetroidArmor)helmet.func_77973_b()).applyUpgrade(helmet, "nightvision")) {
            MC3DataPlayer.get(player).setEntry("inventory.upgrades.nightvisor", true);
            stack.field_77994_a--;
        }
        // No other armor slot is consulted, so only the helmet decides the outcome.
        return stack;
    }

    @SuppressWarnings("rawtypes")
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
    {
        // The last line names the helmet as the requirement, matching the single slot checked
        // above.
        list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.use"));
        list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.upgrade.night"));
        list.add(EnumChatFormatting.GOLD + I18n.func_135052_a("lore.mc3.requires"));
        list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.suit.helmet"));
    }
}
