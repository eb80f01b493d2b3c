package cylatec.armor;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.MC3DataPlayer;
import cylatec.api.client.models.armor.ModelNoArmor;
import cylatec.api.item.IMetroidArmor;
import cylatec.init.MC3CreativeTabs;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Base of the Metroid suits. Every suit breathes under water, takes no fall damage and jumps
 * higher; heat and fire resistance and the rest are for the suits to add. Upgrades are kept in the
 * stack's "upgrades" tag by their string keys.
 */
public class MetroidArmor extends ItemArmor implements IMetroidArmor {

	/**
	 * The pose ModelArmor copies, set up by setArmorModel for the slot being drawn.
	 */
	@SideOnly(Side.CLIENT)
	public static ModelBiped originalModel;
	/**
	 * Created lazily on the client and shared by every suit.
	 */
	@SideOnly(Side.CLIENT)
	private static ModelBiped noArmor;

	public MetroidArmor(ItemArmor.ArmorMaterial material, int renderIndex, int armorType) {
		super(material, renderIndex, armorType);
		// Every subclass goes through here, so all suits land in the same creative tab.
		func_77637_a(MC3CreativeTabs.MetroidCubedSuits);
	}

	public boolean waterBreathing(ItemStack itemStack) {
		return true;
	}

	public boolean noFallDamage(ItemStack itemStack) {
		return true;
	}

	public boolean hasVaria(ItemStack itemStack) {
		return false;
	}

	/**
	 * A heat resistant suit is fire resistant too.
	 */
	public boolean hasFireRes(ItemStack itemStack) {
		return hasVaria(itemStack);
	}

	public boolean hasGravity(ItemStack itemStack) {
		return false;
	}

	public boolean phazonImmune(ItemStack itemStack) {
		return false;
	}

	public boolean hasPED(ItemStack itemStack) {
		return false;
	}

	public boolean hasDarkRes(ItemStack itemStack) {
		return false;
	}

	public boolean darkImmune(ItemStack itemStack) {
		return false;
	}

	/**
	 * Like water breathing and no fall damage, this is true for every suit that does not override
	 * it.
	 */
	public boolean jumpBoost(ItemStack itemStack) {
		return true;
	}

	/**
	 * False when the piece already has the upgrade.
	 */
	public boolean applyUpgrade(ItemStack itemStack, String upgrade) {
		// Checked first, so a second apply reports false and leaves the tag unchanged.
		if (hasUpgrade(itemStack, upgrade)) return false;
		MetroidArmorHelper.setUpgrade(itemStack, true, upgrade);
		return true;
	}

	public boolean hasUpgrade(ItemStack itemStack, String upgrade) {
		return MetroidArmorHelper.hasUpgrade(itemStack, upgrade);
	}

	/**
	 * The world's "maxenergy" gamerule, 14 when unset.
	 */
	public int maxEnergyTanks(ItemStack itemStack, World world) {
		return MetroidArmorHelper.maxEnergyTanks(world);
	}

	/**
	 * True for suits drawn with their own model, which hides the biped parts they cover.
	 */
	public boolean usesModel() {
		return false;
	}

	/**
	 * Nothing is drawn over a morph ball; otherwise the vanilla armor model is used.
	 */
	@SideOnly(Side.CLIENT)
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot) {
		// Only players carry morph state; any other wearer falls through to null.
		if (entityLiving instanceof EntityPlayer && MC3DataPlayer.get((EntityPlayer) entityLiving).morph) {
			// One shared instance is enough, since it draws nothing and holds no per-wearer state.
			if (noArmor == null) noArmor = new ModelNoArmor();
			return noArmor;
		}
		return null;
	}

	/**
	 * Shows the parts of originalModel that armor slot covers (0 helmet to 3 boots) and gives it
	 * the wearer's sneaking and held item, then returns the model unchanged; null stays null.
	 */
	@SideOnly(Side.CLIENT)
	public ModelBiped setArmorModel(ModelBiped model, EntityLivingBase entityLiving, int armorSlot) {
		if (model == null) return null;
		// Created on first use and reused; its visibility flags are overwritten on every call.
		if (originalModel == null) originalModel = new ModelBiped();
		// Example: slot 2 shows the body and both legs and hides the head and arms.
		originalModel.field_78116_c.field_78806_j = armorSlot == 0;
		originalModel.field_78114_d.field_78806_j = armorSlot == 0;
		originalModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
		originalModel.field_78112_f.field_78806_j = armorSlot == 1;
		originalModel.field_78113_g.field_78806_j = armorSlot == 1;
		originalModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
		originalModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;
		// Copied on each call, so the shared model follows the current wearer's crouch.
		originalModel.field_78117_n = entityLiving.func_70093_af();
		// 1 when the wearer holds an item, 0 for an empty hand.
		originalModel.field_78120_m = entityLiving.func_70694_bm() != null ? 1 : 0;
		return model;
	}
}
