/*
 * Converts a fully worn Gravity Suit into the Phazon Suit. The handler requires all four armor
 * slots to be non-null and hold GravitySuit items. It then swaps each piece for the matching
 * MC3Items Phazon piece, carrying over the old tag compound. After the swap it writes the suit and
 * hyper beam entries to MC3DataPlayer and decrements the held stack. It follows the same steps as
 * the Varia-to-PED conversion, differing only in the required suit and the resulting items.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.MC3DataPlayer;
import cylatec.armor.GravitySuit;
import cylatec.init.MC3CreativeTabs;
import cylatec.init.MC3Items;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class PhazonUpgrade extends Item {

    public PhazonUpgrade() {
        super();
        this.field_77777_bU = 1;
        this.func_77637_a(MC3CreativeTabs.MetroidCubedUpgrades);
    }

    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister)
    {
        this.field_77791_bV = iconRegister.func_94245_a("mc3:phazon_suit_upgrade");
    }

    @Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {

        //First, Let's make sure player has a full Gravity Suit on
        if(player.func_82169_q(0) != null && player.func_82169_q(1) != null && player.func_82169_q(2) != null && player.func_82169_q(3) != null) {
            // This check runs after the null checks in the enclosing if, so func_77973_b always
            // has a stack to work on. A single non-GravitySuit piece stops the whole conversion.
            if(player.func_82169_q(0).func_77973_b() instanceof GravitySuit && player.func_82169_q(1).func_77973_b() instanceof GravitySuit && player.func_82169_q(2).func_77973_b() instanceof GravitySuit && player.func_82169_q(3).func_77973_b() instanceof GravitySuit) {
                //Easy, Upgrade it to Phazon Suit by making a new object and transfering the NBT data.
                ItemStack tmp = new ItemStack(MC3Items.phazonSuitBoots);
                // The new piece takes the old piece's tag compound, so data stored on the Gravity
                // piece stays with the Phazon piece.
                tmp.func_77982_d(player.func_82169_q(0).func_77978_p());
                // The write index is one higher than the read index for each piece: 0 to 1, 1 to
                // 2, 2 to 3 and 3 to 4.
                player.func_70062_b(1, tmp);
                tmp = new ItemStack(MC3Items.phazonSuitLeggings);
                tmp.func_77982_d(player.func_82169_q(1).func_77978_p());
                player.func_70062_b(2, tmp);
                tmp = new ItemStack(MC3Items.phazonSuitChestplate);
                tmp.func_77982_d(player.func_82169_q(2).func_77978_p());
                player.func_70062_b(3, tmp);
                tmp = new ItemStack(MC3Items.phazonSuitHelmet);
                tmp.func_77982_d(player.func_82169_q(3).func_77978_p());
                player.func_70062_b(4, tmp);
                //Add it to the Data file
                MC3DataPlayer.get(player).setEntry("inventory.suits.phazon", true);
                // Two unlocks are recorded, the suit and "inventory.beams.hyperphazon", and only
                // once every piece has been swapped.
                MC3DataPlayer.get(player).setEntry("inventory.beams.hyperphazon", true);
                //reduce stack size
                stack.field_77994_a--;
            }
        }

        // If the suit check fails, the stack comes back with its count unchanged.
        return stack;
    }

    @SuppressWarnings("rawtypes")
    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
        list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.use"));
        list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.upgrade.phazon"));
        list.add(EnumChatFormatting.GOLD + I18n.func_135052_a("lore.mc3.requires"));
        list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.suit.gravity"));
    }
}
