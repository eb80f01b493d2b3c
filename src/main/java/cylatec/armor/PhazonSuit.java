/*
 * Item class for the Phazon pieces. Beyond MetroidArmor's defaults it answers true to hasVaria,
 * hasGravity and phazonImmune, so hasFireRes is true too, while hasPED and the dark checks stay
 * false. It adds no tooltip lines.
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
 * All four pieces share this class. PhazonUpgrade turns a Gravity suit into it: it keeps heat
 * resistance and gravity and is immune to phazon.
 */
public class PhazonSuit extends MetroidArmor {

    /**
     * Selected by getArmorTexture below.
     */
    public static final String phazonsuit1 = "mc3:textures/armor/phazonsuit_1.png";
    public static final String phazonsuit2 = "mc3:textures/armor/phazonsuit_2.png";

    /**
     * Passed unchanged to MetroidArmor.
     */
    public PhazonSuit(ItemArmor.ArmorMaterial material, int renderIndex, int armorType) {
        super(material, renderIndex, armorType);
    }

    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister) {
        // Identity checks against the four registered Phazon pieces; an instance matching none
        // keeps its icon.
        if (this == MC3Items.phazonSuitHelmet) {
            field_77791_bV = iconRegister.func_94245_a("mc3:phazonsuithelmet");
        }
        if (this == MC3Items.phazonSuitChestplate) {
            field_77791_bV = iconRegister.func_94245_a("mc3:phazonsuitchestplate");
        }
        if (this == MC3Items.phazonSuitLeggings) {
            field_77791_bV = iconRegister.func_94245_a("mc3:phazonsuitleggings");
        }
        if (this == MC3Items.phazonSuitBoots) {
            field_77791_bV = iconRegister.func_94245_a("mc3:phazonsuitboots");
        }
    }

    @SideOnly(Side.CLIENT)
    public String getArmorTexture(ItemStack stack, Entity entity, int slot, String layer) {
        // phazonsuit2 only when field_77881_a is 2; every other value gives phazonsuit1.
        return field_77881_a == 2 ? phazonsuit2 : phazonsuit1;
    }

    public boolean hasVaria(ItemStack itemStack) {
        return true;
    }

    /**
     * None of the three overrides reads the stack or its upgrades tag.
     */
    public boolean hasGravity(ItemStack itemStack) {
        return true;
    }

    public boolean phazonImmune(ItemStack itemStack) {
        return true;
    }
}
