package cylatec.compat.prcompat;

import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;

public class PRCompatCompat {

	/**
	 * PR Compat's liquid redstone, found by the fluid name it is registered under.
	 */
	public static Fluid getLiquidRedstone() {
		// Null when no fluid has that name, e.g. when PR Compat isn't loaded.
		return FluidRegistry.getFluid("liquidredstone");
	}
}
