package cylatec.armor;

import cylatec.api.Methods;
import cylatec.api.item.IMetroidArmor;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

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
		// Clamped on every write. With 3 tanks the maximum is 300, so 350 stores 300 and -5 stores
		// 0.
		write(stack).func_74776_a("energy", Math.max(0, Math.min(energy, getMaxEnergy(stack))));
	}

	public static void changeEnergy(ItemStack stack, float change) {
		// Because setEnergy clamps, a large drain stops at 0 instead of going negative.
		setEnergy(stack, getEnergy(stack) + change);
	}

	public static int getEnergyTanks(ItemStack stack) {
		return read(stack).func_74762_e("tanks");
	}

	public static void setEnergyTanks(ItemStack stack, int tanks) {
		write(stack).func_74768_a("tanks", tanks);
	}

	public static int getMaxEnergy(ItemStack stack) {
		// Example: 4 tanks give 400, and a stack without a tag gives 0.
		return getEnergyTanks(stack) * 100;
	}

	/**
	 * The world's "maxenergy" gamerule, 14 when unset.
	 */
	public static int maxEnergyTanks(World world) {
		return Methods.getGameruleIntBounded(world.func_82736_K(), "maxenergy", 14, 0, Integer.MAX_VALUE);
	}

	// A suit piece's or a beam's upgrades, kept under "upgrades" in the stack's tag.
	public static boolean hasUpgrade(ItemStack stack, String upgrade) {
		return read(stack).func_74775_l("upgrades").func_74767_n(upgrade);
	}

	public static void setUpgrade(ItemStack stack, boolean has, String upgrade) {
		NBTTagCompound upgrades = write(stack).func_74775_l("upgrades");
		upgrades.func_74757_a(upgrade, has);
		// Stored back after editing, because a missing "upgrades" entry yields a compound not yet
		// attached to the stack.
		write(stack).func_74782_a("upgrades", upgrades);
	}

	// Reading leaves a stack without a tag untouched.
	public static NBTTagCompound read(ItemStack stack) {
		return stack.func_77978_p() != null ? stack.func_77978_p() : new NBTTagCompound();
	}

	public static NBTTagCompound write(ItemStack stack) {
		if (stack.func_77978_p() == null) stack.func_77982_d(new NBTTagCompound());
		return stack.func_77978_p();
	}
}
