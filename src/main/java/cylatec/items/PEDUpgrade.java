/*
 * Converts a fully worn Varia Suit into the PED Suit. The handler first confirms that all four
 * armor slots are non-null and hold VariaSuit items. For each piece, it builds an ItemStack of the
 * matching MC3Items PED piece, gives it the old piece's tag compound and writes it back to the
 * player. It then records the suit and hyper beam unlocks in MC3DataPlayer and decrements the held
 * stack. A missing or different piece makes the use a no-op.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.MC3DataPlayer;
import cylatec.armor.VariaSuit;
import cylatec.init.MC3CreativeTabs;
import cylatec.init.MC3Items;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class PEDUpgrade extends Item {

    public PEDUpgrade() {
        super();
        this.field_77777_bU = 1;
        this.func_77637_a(MC3CreativeTabs.MetroidCubedUpgrades);
    }

    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister)
    {
        this.field_77791_bV = iconRegister.func_94245_a("mc3:ped_suit_upgrade");
    }

    @Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {

        //First, Let's make sure player has a full Varia Suit on
        if(player.func_82169_q(0) != null && player.func_82169_q(1) != null && player.func_82169_q(2) != null && player.func_82169_q(3) != null) {
            // The null checks sit in the enclosing if, so func_77973_b is never called on an empty
            // slot here. All four pieces must be VariaSuit, not just one.
            if(player.func_82169_q(0).func_77973_b() instanceof VariaSuit && player.func_82169_q(1).func_77973_b() instanceof VariaSuit && player.func_82169_q(2).func_77973_b() instanceof VariaSuit && player.func_82169_q(3).func_77973_b() instanceof VariaSuit) {
                //Easy, Upgrade it to PED Suit by making a new object and transfering the NBT data.
                ItemStack tmp = new ItemStack(MC3Items.pedSuitBoots);
                // Whatever state the old piece keeps in its tag compound moves to the new piece,
                // so it is not lost by the swap.
                tmp.func_77982_d(player.func_82169_q(0).func_77978_p());
                // Slots are written with an index one higher than the one they are read from. The
                // piece read with func_82169_q(0) is written with func_70062_b(1, ...), and so on
                // up to 3 and 4.
                player.func_70062_b(1, tmp);
                tmp = new ItemStack(MC3Items.pedSuitLeggings);
                tmp.func_77982_d(player.func_82169_q(1).func_77978_p());
                player.func_70062_b(2, tmp);
                tmp = new ItemStack(MC3Items.pedSuitChestplate);
                tmp.func_77982_d(player.func_82169_q(2).func_77978_p());
                player.func_70062_b(3, tmp);
                tmp = new ItemStack(MC3Items.pedSuitHelmet);
                tmp.func_77982_d(player.func_82169_q(3).func_77978_p());
                player.func_70062_b(4, tmp);
                //Add it to the Data file
                MC3DataPlayer.get(player).setEntry("inventory.suits.ped", true);
                // Both entries are set only after all four pieces are replaced, so a partial
                // conversion never records the unlock.
                MC3DataPlayer.get(player).setEntry("inventory.beams.hyperped", true);
                stack.field_77994_a--;
            }
        }

        // The stack is returned unchanged when either suit check fails.
        return stack;
    }

    @SuppressWarnings("rawtypes")
    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
        list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.use"));
        list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.upgrade.ped"));
        list.add(EnumChatFormatting.GOLD + I18n.func_135052_a("lore.mc3.requires"));
        list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.suit.varia"));
    }
}
