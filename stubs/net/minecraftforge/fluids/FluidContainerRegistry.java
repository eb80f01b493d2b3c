// Stand-in for Forge's FluidContainerRegistry: filled and empty containers of fluids.
package net.minecraftforge.fluids;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.item.ItemStack;

public class FluidContainerRegistry {
	public static final List<Object[]> containers = new ArrayList<Object[]>();
	/**
	 * Forge refuses an already registered filled container; this stub accepts every one.
	 */
	public static boolean registerFluidContainer(FluidStack fluid, ItemStack filled, ItemStack empty) { containers.add(new Object[] {fluid, filled, empty}); return true; }
	public static boolean registerFluidContainer(Fluid f, ItemStack filled, ItemStack empty) { return registerFluidContainer(new FluidStack(f, 1000), filled, empty); }
}
