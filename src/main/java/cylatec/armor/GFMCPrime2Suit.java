/*
 * GFMCPrime2 armor item. On the client it selects icon, texture and model the same way as the dark
 * suit, but with the gfmcp2 assets and the ClientProxy.gfmcp2 model. Its tooltip shows one suit
 * line, then a set header followed by the none entry. It accepts only one upgrade ID and reports
 * zero energy tanks.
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
import net.minecraft.world.World;

public class GFMCPrime2Suit extends MetroidArmor {

    public static final String gfmcp2suitmodel = "mc3:textures/armor/gfmcp2suit.png";
    public static final String gfmcp2suit1 = "mc3:textures/armor/gfmcp2suit_1.png";
    public static final String gfmcp2suit2 = "mc3:textures/armor/gfmcp2suit_2.png";

    public GFMCPrime2Suit(ItemArmor.ArmorMaterial material, int renderIndex, int armorType) {
        super(material, renderIndex, armorType);
    }

    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister) {
        // Identity checks against the four MC3Items fields pick the icon; an unmatched instance
        // keeps field_77791_bV as it was.
        if (this == MC3Items.gfmcp2SuitHelmet) {
            field_77791_bV = iconRegister.func_94245_a("mc3:gfmcp2suithelmet");
        }
        if (this == MC3Items.gfmcp2SuitChestplate) {
            field_77791_bV = iconRegister.func_94245_a("mc3:gfmcp2suitchestplate");
        }
        if (this == MC3Items.gfmcp2SuitLeggings) {
            field_77791_bV = iconRegister.func_94245_a("mc3:gfmcp2suitleggings");
        }
        if (this == MC3Items.gfmcp2SuitBoots) {
            field_77791_bV = iconRegister.func_94245_a("mc3:gfmcp2suitboots");
        }
    }

    @SideOnly(Side.CLIENT)
    public String getArmorTexture(ItemStack stack, Entity entity, int slot, String layer) {
        // With models on, all pieces share gfmcp2suitmodel; otherwise field_77881_a of 2 gives
        // gfmcp2suit2 and any other value gives gfmcp2suit1.
        if (ClientProxy.useModels) return gfmcp2suitmodel;
        else return field_77881_a == 2 ? gfmcp2suit2 : gfmcp2suit1;
    }

    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
        list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.suit.gfmcp2.1"));
        list.add(EnumChatFormatting.GOLD + I18n.func_135052_a("lore.mc3.set"));
        list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.none"));
    }

	@Override
    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot) {
        if (!ClientProxy.useModels) return super.getArmorModel(entityLiving, itemStack, armorSlot);
        ModelBiped armorModel = null;
        ModelBiped model = super.getArmorModel(entityLiving, itemStack, armorSlot);
        // The parent's ModelNoArmor result is returned unchanged; otherwise a null stack or an
        // item that is not a GFMCPrime2Suit sends a null model to setArmorModel.
        if (model instanceof ModelNoArmor) return model;
        if (itemStack != null) {
            if (itemStack.func_77973_b() instanceof GFMCPrime2Suit) {
                armorModel = ClientProxy.gfmcp2;
            }
        }
        return setArmorModel(armorModel, entityLiving, armorSlot);
    }

	@Override
	public boolean usesModel() {
		return true;
	}
	
	public boolean applyUpgrade(ItemStack itemStack, String upgrade) {
    	// Only "nightvision" reaches the parent's applyUpgrade; any other ID, null included,
    	// returns false at once because the literal's equals rejects it.
    	if ("nightvision".equals(upgrade)) {
    		return super.applyUpgrade(itemStack, upgrade);
    	}
    	return false;
    }
    
    public int maxEnergyTanks(ItemStack itemStack, World world) {
    	// Gives zero tanks for every stack and world; the world argument is ignored.
    	return 0;
    }
}
