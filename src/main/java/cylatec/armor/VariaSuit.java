/*
 * Item class for the Varia pieces. The only ability it changes is hasVaria, which the base
 * hasFireRes also returns, so both answer true. Gravity, phazon, PED and the dark checks stay at
 * MetroidArmor's false. The icon, texture layer and three-line tooltip are set here.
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
 * All four pieces share this class; it adds heat resistance, and with it fire resistance.
 */
public class VariaSuit extends MetroidArmor {

    /**
     * The two layers getArmorTexture chooses from.
     */
    public static final String variasuit1 = "mc3:textures/armor/variasuit_1.png";
    public static final String variasuit2 = "mc3:textures/armor/variasuit_2.png";

    /**
     * Forwarded unchanged to MetroidArmor, which also sets the suits creative tab.
     */
    public VariaSuit(ItemArmor.ArmorMaterial material, int renderIndex, int armorType) {
        super(material, renderIndex, armorType);
    }

    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister) {
        // Identity checks against the four registered pieces; an instance matching none keeps its
        // current icon.
        if (this == MC3Items.variaSuitHelmet) {
            field_77791_bV = iconRegister.func_94245_a("mc3:variasuithelmet");
        }
        if (this == MC3Items.variaSuitChestplate) {
            field_77791_bV = iconRegister.func_94245_a("mc3:variasuitchestplate");
        }
        if (this == MC3Items.variaSuitLeggings) {
            field_77791_bV = iconRegister.func_94245_a("mc3:variasuitleggings");
        }
        if (this == MC3Items.variaSuitBoots) {
            field_77791_bV = iconRegister.func_94245_a("mc3:variasuitboots");
        }
    }

    @SideOnly(Side.CLIENT)
    public String getArmorTexture(ItemStack stack, Entity entity, int slot, String layer) {
        // variasuit2 only when field_77881_a is 2; the arguments play no part.
        return field_77881_a == 2 ? variasuit2 : variasuit1;
    }

    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
        // Suit line, gold set header, then the set line; nothing depends on the stack or player.
        list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.suit.varia.1"));
        list.add(EnumChatFormatting.GOLD + I18n.func_135052_a("lore.mc3.set"));
        list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.set.varia.1"));
    }

    public boolean hasVaria(ItemStack itemStack) {
        return true;
    }
}
