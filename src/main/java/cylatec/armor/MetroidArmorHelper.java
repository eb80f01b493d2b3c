package cylatec.armor;

import cylatec.api.item.IMetroidArmor;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Suit energy lives in the chestplate's tag: 100 per energy tank, kept between 0 and that maximum.
 */
public class MetroidArmorHelper {

	public static boolean isMetroidArmor(ItemStack stack) {
		return stack != null && stack.func_77973_b() instanceof IMetroidArmor;
	}

	public static float getEnergy(ItemStack stack) {
		return read(stack).func_74760_g("energy");
	}

	public static void setEnergy(ItemStack stack, float energy) {
		write(stack).func_74776_a("energy", Math.max(0, Math.min(energy, getMaxEnergy(stack))));
	}

	public static void changeEnergy(ItemStack stack, float change) {
		setEnergy(stack, getEnergy(stack) + change);
	}

	public static int getEnergyTanks(ItemStack stack) {
		return read(stack).func_74762_e("tanks");
	}

	public static void setEnergyTanks(ItemStack stack, int tanks) {
		write(stack).func_74768_a("tanks", tanks);
	}

	public static int getMaxEnergy(ItemStack stack) {
		return getEnergyTanks(stack) * 100;
	}

	// Reading leaves a stack without a tag untouched.
	private static NBTTagCompound read(ItemStack stack) {
		return stack.func_77978_p() != null ? stack.func_77978_p() : new NBTTagCompound();
	}

	private static NBTTagCompound write(ItemStack stack) {
		if (stack.func_77978_p() == null) stack.func_77982_d(new NBTTagCompound());
		return stack.func_77978_p();
	}
}
