// Stand-in for Forge's IFluidBlock: a block of a fluid.
package net.minecraftforge.fluids;

public interface IFluidBlock {
	Fluid getFluid();
}
