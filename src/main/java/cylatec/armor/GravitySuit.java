/*
 * Item class for the Gravity pieces. MetroidArmor already supplies water breathing, no fall damage
 * and the jump boost. This class answers true to hasVaria and hasGravity, and because the base
 * hasFireRes returns hasVaria, fire resistance comes with it.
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
 * All four pieces share this class; it keeps the Varia heat resistance and adds the gravity upgrade.
 */
public class GravitySuit extends MetroidArmor {

    /**
     * getArmorTexture chooses between these two paths.
     */
    public static final String gravitysuit1 = "mc3:textures/armor/gravitysuit_1.png";
    public static final String gravitysuit2 = "mc3:textures/armor/gravitysuit_2.png";

    /**
     * Passes straight to MetroidArmor, which also places the item in the suits tab.
     */
    public GravitySuit(ItemArmor.ArmorMaterial material, int renderIndex, int armorType) {
        super(material, renderIndex, armorType);
    }

    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister) {
        // Identity checks against the four registered pieces; an instance matching none keeps its
        // current icon.
        if (this == MC3Items.gravitySuitHelmet) {
            field_77791_bV = iconRegister.func_94245_a("mc3:gravitysuithelmet");
        }
        if (this == MC3Items.gravitySuitChestplate) {
            field_77791_bV = iconRegister.func_94245_a("mc3:gravitysuitchestplate");
        }
        if (this == MC3Items.gravitySuitLeggings) {
            field_77791_bV = iconRegister.func_94245_a("mc3:gravitysuitleggings");
        }
        if (this == MC3Items.gravitySuitBoots) {
            field_77791_bV = iconRegister.func_94245_a("mc3:gravitysuitboots");
        }
    }

    @SideOnly(Side.CLIENT)
    public String getArmorTexture(ItemStack stack, Entity entity, int slot, String layer) {
        // Only field_77881_a equal to 2 gets the _2 layer; every other value leads to _1, and the
        // arguments are not read.
        return field_77881_a == 2 ? gravitysuit2 : gravitysuit1;
    }

    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
        // Three translated lines, the gold one in the middle, added whatever the stack, player or
        // advanced flag.
        list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.suit.gravity.1"));
        list.add(EnumChatFormatting.GOLD + I18n.func_135052_a("lore.mc3.set"));
        list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.set.gravity.1"));
    }

    public boolean hasVaria(ItemStack itemStack) {
        return true;
    }

    /**
     * Neither check reads the stack, so every Gravity piece has both regardless of its upgrades
     * tag.
     */
    public boolean hasGravity(ItemStack itemStack) {
        return true;
    }
}
