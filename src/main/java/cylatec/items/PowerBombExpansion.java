/*
 * Item whose func_77659_a works only while world.field_72995_K is false. It finds the first Beam
 * that already has the "powerbomb" upgrade and whose Beam.getMaxPowerBombs result is below a
 * gamerule-derived limit. It raises that beam's maximum and current power bomb counts by one each,
 * records the expansion entry for the player and decrements the held stack. Unlike the single-use
 * upgrade items, its constructor sets field_77777_bU to 64.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.MC3DataPlayer;
import cylatec.api.Methods;
import cylatec.init.MC3CreativeTabs;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class PowerBombExpansion extends Item {

    public PowerBombExpansion() {
        super();
        super.field_77777_bU = 64;
        super.func_77637_a(MC3CreativeTabs.MetroidCubedUpgrades);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94581_a(IIconRegister iconRegister) {
        super.field_77791_bV = iconRegister.func_94245_a("mc3:powerbomb_expansion");
    }

    @Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        if (!world.field_72995_K) {
            ItemStack beam = null;
            for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
                ItemStack tmpstack = player.field_71071_by.func_70301_a(i);
                if (tmpstack != null) {
                    if (tmpstack.func_77973_b() instanceof Beam) {
                        if (Beam.hasUpgrade(tmpstack, "powerbomb")) {
                            // The limit comes from Methods.getGameruleIntBounded for
                            // "maxpowerbombs", called with 10, 0 and Integer.MAX_VALUE. For
                            // example, if that call yields 10, a beam at 9 qualifies and ends at
                            // 10, while a beam already at 10 is skipped and the next slot is
                            // tried.
                            if (Beam.getMaxPowerBombs(tmpstack) < Methods.getGameruleIntBounded(world.func_82736_K(), "maxpowerbombs", 10, 0, Integer.MAX_VALUE)) {
                                beam = tmpstack;
                                i = player.field_71071_by.func_70302_i_();
                            }
                        }
                    }
                }
            }
            if (beam != null) {
                // Both counts go up together, so the new capacity comes already filled with one
                // bomb rather than empty.
                Beam.changeMaxPowerBombs(beam, 1);
                Beam.changePowerBombs(beam, 1);
                MC3DataPlayer.get(player).setEntry("inventory.morphball.powerbombexpansion", true);
                stack.field_77994_a--;
            }
        }
        return stack;
    }

    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
        list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.use"));
        list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.expand.powerbombs"));
        list.add(EnumChatFormatting.GOLD + I18n.func_135052_a("lore.mc3.requires"));
        list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.beam.power"));
        list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.ball.powerbombs"));
    }

}
