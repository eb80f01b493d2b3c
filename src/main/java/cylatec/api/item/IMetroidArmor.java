package cylatec.api.item;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Every query takes the stack of one armor slot, so a set's abilities are answered piece by piece.
 * Upgrades are keyed by string IDs. For example, GFMCPrime2Suit accepts only "nightvision".
 * maxEnergyTanks also receives the world, so the limit may depend on it.
 */
public interface IMetroidArmor {

    /**
     * Return true if your wearer should be able to breathe under water
     *
     * @param itemStack the ItemStack of an Armor Slot
     * @return true/false
     */
    boolean waterBreathing(ItemStack itemStack);

    /**
     * Return true if you want to never take fall damage
     *
     * @param itemStack the ItemStack of an Armor Slot
     * @return true/false
     */
    boolean noFallDamage(ItemStack itemStack);

    /**
     * Return true if you want to be Heat Resistant
     *
     * @param itemStack the ItemStack of an Armor Slot
     * @return true/false
     */
    boolean hasVaria(ItemStack itemStack);

    /**
     * Return true if you want to be Fire Resistant
     *
     * @param itemStack the ItemStack of an Armor Slot
     * @return true/false
     */
    boolean hasFireRes(ItemStack itemStack);

    /**
     * Return true if your wearer should have the Gravity upgrade
     *
     * @param itemStack the ItemStack of an Armor Slot
     * @return true/false
     */
    boolean hasGravity(ItemStack itemStack);

    /**
     * Return true if your wearer should be immune to Phazon
     *
     * @param itemStack the ItemStack of an Armor Slot
     * @return true/false
     */
    boolean phazonImmune(ItemStack itemStack);

    /**
     * Return true if your wearer should have the PED upgrade
     *
     * @param itemStack the ItemStack of an Armor Slot
     * @return true/false
     */
    boolean hasPED(ItemStack itemStack);

    /**
     * Return true if you want to be Dark Resistant
     *
     * @param itemStack the ItemStack of an Armor Slot
     * @return true/false
     */
    boolean hasDarkRes(ItemStack itemStack);

    /**
     * Return true if your wearer should be immune to Darkness
     *
     * @param itemStack the ItemStack of an Armor Slot
     * @return true/false
     */
    boolean darkImmune(ItemStack itemStack);

    /**
     * For implementation of upgradeable armors
     *
     * @param itemStack the ItemStack of an Armor Slot
     * @param upgrade the key ID for an upgrade
     * @return true/false
     */
    boolean applyUpgrade(ItemStack itemStack, String upgrade);

    /**
     * For implementation of upgradeable armors
     *
     * @param upgrade the key ID for an upgrade
     * @param itemStack the ItemStack of an Armor Slot
     * @return true/false
     */
    boolean hasUpgrade(ItemStack itemStack, String upgrade);

    /**
     * Return true if your wearer should have a jump boost
     *
     * @param itemStack the ItemStack of an Armor Slot
     * @return true/false
     */
    boolean jumpBoost(ItemStack itemStack);

    /**
     * For implementation of upgradeable armor with energy tanks
     *
     * @param itemStack the ItemStack of an Armor Slot
     * @param world the world
     * @return the maximum number of energy tanks
     */
    int maxEnergyTanks(ItemStack itemStack, World world);
}
