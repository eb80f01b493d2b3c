// Stand-in for Smeltery: only what this mod calls.
package tconstruct.library.crafting;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;

public class Smeltery {
	public static void addAlloyMixing(FluidStack p0, FluidStack... p1) { }
	public static void addMelting(ItemStack p0, Block p1, int p2, int p3, FluidStack p4) { }
}
