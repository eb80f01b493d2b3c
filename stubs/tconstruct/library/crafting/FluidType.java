// Stand-in for FluidType: only what this mod calls.
package tconstruct.library.crafting;

import net.minecraft.block.Block;
import net.minecraftforge.fluids.Fluid;

public class FluidType {
	public static FluidType getFluidType(Fluid p0) { return null; }
	public static void registerFluidType(String p0, Block p1, int p2, int p3, Fluid p4, boolean p5) { }
}
