/*
 * Item class for the Power pieces. It overrides none of the ability checks, so they keep
 * MetroidArmor's answers. Breathing, no fall damage and jump boost are true, while hasVaria is
 * false, and with it hasFireRes. Gravity, phazon, PED and the dark checks are false as well. Only
 * the icons, the texture layer and the tooltip are set here.
 */
package cylatec.armor;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.init.MC3Items;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;

/**
 * All four pieces share this class; it adds nothing to what MetroidArmor gives.
 */
public class PowerSuit extends MetroidArmor {

    /**
     * getArmorTexture chooses one of these two.
     */
    public static final String powersuit1 = "mc3:textures/armor/powersuit_1.png";
    public static final String powersuit2 = "mc3:textures/armor/powersuit_2.png";

    public PowerSuit(ItemArmor.ArmorMaterial material, int renderIndex, int armorType) {
        super(material, renderIndex, armorType);
    }

    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister) {
        // Identity checks against the four registered pieces; an instance matching none keeps its
        // icon.
        if (this == MC3Items.powerSuitHelmet) {
            field_77791_bV = iconRegister.func_94245_a("mc3:powersuithelmet");
        }
        if (this == MC3Items.powerSuitChestplate) {
            field_77791_bV = iconRegister.func_94245_a("mc3:powersuitchestplate");
        }
        if (this == MC3Items.powerSuitLeggings) {
            field_77791_bV = iconRegister.func_94245_a("mc3:powersuitleggings");
        }
        if (this == MC3Items.powerSuitBoots) {
            field_77791_bV = iconRegister.func_94245_a("mc3:powersuitboots");
        }
    }

    @SideOnly(Side.CLIENT)
    public String getArmorTexture(ItemStack stack, Entity entity, int slot, String layer) {
        // powersuit2 only when field_77881_a is 2, powersuit1 otherwise.
        return field_77881_a == 2 ? powersuit2 : powersuit1;
    }

    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
        // Same three-line layout as the other suits, but the last line uses the lore.mc3.none key
        // in place of a set key.
        list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.suit.power.1"));
        list.add(EnumChatFormatting.GOLD + I18n.func_135052_a("lore.mc3.set"));
        list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.none"));
    }
}
