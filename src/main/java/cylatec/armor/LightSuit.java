/*
 * Item class for the Light pieces. On top of MetroidArmor's defaults it answers true to hasVaria,
 * hasDarkRes and darkImmune, and hasFireRes turns true through hasVaria. It adds no tooltip lines
 * of its own.
 */
package cylatec.armor;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.init.MC3Items;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

/**
 * All four pieces share this class. LightSuitUpgrade turns a Dark suit into it: it keeps heat and
 * dark resistance and is immune to the dark world's air.
 */
public class LightSuit extends MetroidArmor {

    /**
     * getArmorTexture picks between these two paths.
     */
    public static final String lightsuit1 = "mc3:textures/armor/lightsuit_1.png";
    public static final String lightsuit2 = "mc3:textures/armor/lightsuit_2.png";

    public LightSuit(ItemArmor.ArmorMaterial material, int renderIndex, int armorType) {
        super(material, renderIndex, armorType);
    }

    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister) {
        // Identity checks against the four registered pieces; an instance matching none keeps its
        // icon.
        if (this == MC3Items.lightSuitHelmet) {
            field_77791_bV = iconRegister.func_94245_a("mc3:lightsuithelmet");
        }
        if (this == MC3Items.lightSuitChestplate) {
            field_77791_bV = iconRegister.func_94245_a("mc3:lightsuitchestplate");
        }
        if (this == MC3Items.lightSuitLeggings) {
            field_77791_bV = iconRegister.func_94245_a("mc3:lightsuitleggings");
        }
        if (this == MC3Items.lightSuitBoots) {
            field_77791_bV = iconRegister.func_94245_a("mc3:lightsuitboots");
        }
    }

    @SideOnly(Side.CLIENT)
    public String getArmorTexture(ItemStack stack, Entity entity, int slot, String layer) {
        // _2 only when field_77881_a is 2, _1 otherwise; the arguments are not read.
        return field_77881_a == 2 ? lightsuit2 : lightsuit1;
    }

    public boolean hasVaria(ItemStack itemStack) {
        return true;
    }

    /**
     * None of these reads the stack, so each Light piece has them regardless of its upgrades tag.
     */
    public boolean hasDarkRes(ItemStack itemStack) {
        return true;
    }

    public boolean darkImmune(ItemStack itemStack) {
        return true;
    }
}
