/*
 * Item class for the PED pieces. Beyond MetroidArmor's defaults it answers true to hasVaria,
 * phazonImmune and hasPED, with hasFireRes following hasVaria. Gravity and the dark checks stay
 * false, and no tooltip lines are added here.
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
 * All four pieces share this class. PEDUpgrade turns a Varia suit into it: it keeps the heat
 * resistance, is immune to phazon and allows hyper mode.
 */
public class PEDSuit extends MetroidArmor {

    public static final String pedsuit1 = "mc3:textures/armor/pedsuit_1.png";
    public static final String pedsuit2 = "mc3:textures/armor/pedsuit_2.png";

    /**
     * All three values go straight to MetroidArmor, which also sets the suits creative tab.
     */
    public PEDSuit(ItemArmor.ArmorMaterial material, int renderIndex, int armorType) {
        super(material, renderIndex, armorType);
    }

    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister) {
        // Matched by identity with the four registered pieces; anything else leaves the icon as it
        // was.
        if (this == MC3Items.pedSuitHelmet) {
            field_77791_bV = iconRegister.func_94245_a("mc3:pedsuithelmet");
        }
        if (this == MC3Items.pedSuitChestplate) {
            field_77791_bV = iconRegister.func_94245_a("mc3:pedsuitchestplate");
        }
        if (this == MC3Items.pedSuitLeggings) {
            field_77791_bV = iconRegister.func_94245_a("mc3:pedsuitleggings");
        }
        if (this == MC3Items.pedSuitBoots) {
            field_77791_bV = iconRegister.func_94245_a("mc3:pedsuitboots");
        }
    }

    @SideOnly(Side.CLIENT)
    public String getArmorTexture(ItemStack stack, Entity entity, int slot, String layer) {
        // Only field_77881_a equal to 2 selects pedsuit2; the arguments are ignored.
        return field_77881_a == 2 ? pedsuit2 : pedsuit1;
    }

    public boolean hasVaria(ItemStack itemStack) {
        return true;
    }

    public boolean phazonImmune(ItemStack itemStack) {
        return true;
    }

    /**
     * Does not depend on the stack, like the two checks above.
     */
    public boolean hasPED(ItemStack itemStack) {
        return true;
    }
}
