/*
 * Dark armor item. Every piece reports true for hasVaria and hasDarkRes and adds four lore lines
 * to its tooltip. On the client each piece picks its own icon, texture and model.
 * ClientProxy.useModels decides between two setups: one shared model texture with the
 * ClientProxy.dark model, or two flat texture sheets with the parent's model. usesModel always
 * returns true.
 */
package cylatec.armor;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.api.client.models.armor.ModelNoArmor;
import cylatec.client.ClientProxy;
import cylatec.init.MC3Items;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;

public class DarkSuit extends MetroidArmor {

    public static final String darksuitmodel = "mc3:textures/armor/darksuit.png";
    public static final String darksuit1 = "mc3:textures/armor/darksuit_1.png";
    public static final String darksuit2 = "mc3:textures/armor/darksuit_2.png";

    public DarkSuit(ItemArmor.ArmorMaterial material, int renderIndex, int armorType) {
        super(material, renderIndex, armorType);
    }

    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister) {
        // Each piece finds its icon by comparing itself by identity with the four MC3Items fields;
        // a piece that matches none leaves field_77791_bV unchanged.
        if (this == MC3Items.darkSuitHelmet) {
            field_77791_bV = iconRegister.func_94245_a("mc3:darksuithelmet");
        }
        if (this == MC3Items.darkSuitChestplate) {
            field_77791_bV = iconRegister.func_94245_a("mc3:darksuitchestplate");
        }
        if (this == MC3Items.darkSuitLeggings) {
            field_77791_bV = iconRegister.func_94245_a("mc3:darksuitleggings");
        }
        if (this == MC3Items.darkSuitBoots) {
            field_77791_bV = iconRegister.func_94245_a("mc3:darksuitboots");
        }
    }

    @SideOnly(Side.CLIENT)
    public String getArmorTexture(ItemStack stack, Entity entity, int slot, String layer) {
        // Stack, entity, slot and layer are not consulted. With models on, every piece uses
        // darksuitmodel; otherwise field_77881_a equal to 2 selects darksuit2 and any other value
        // selects darksuit1.
        if (ClientProxy.useModels) return darksuitmodel;
        else return field_77881_a == 2 ? darksuit2 : darksuit1;
    }

    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
        // Lines appear in the order added: a yellow suit line, a gold set header, then two yellow
        // set lines.
        list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.suit.dark.1"));
        list.add(EnumChatFormatting.GOLD + I18n.func_135052_a("lore.mc3.set"));
        list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.set.dark.1"));
        list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.set.dark.2"));
    }

    public boolean hasVaria(ItemStack itemStack) {
        return true;
    }

    public boolean hasDarkRes(ItemStack itemStack) {
        return true;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot) {
        if (!ClientProxy.useModels) return super.getArmorModel(entityLiving, itemStack, armorSlot);
        ModelBiped armorModel = null;
        ModelBiped model = super.getArmorModel(entityLiving, itemStack, armorSlot);
        // A ModelNoArmor from the parent is returned as it is, bypassing setArmorModel.
        if (model instanceof ModelNoArmor) return model;
        // A null stack, or an item that is not a DarkSuit, leaves armorModel null when it is
        // passed to setArmorModel.
        if (itemStack != null) {
            if (itemStack.func_77973_b() instanceof DarkSuit) {
                armorModel = ClientProxy.dark;
            }
        }
        return setArmorModel(armorModel, entityLiving, armorSlot);
    }
    
    @Override
    public boolean usesModel() {
    	return true;
    }
}
