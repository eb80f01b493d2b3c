// Stand-in for Forge's FluidStack: an amount of a fluid.
package net.minecraftforge.fluids;

public class FluidStack {
	public int amount;
	private final Fluid fluid;
	public FluidStack(Fluid f, int amount) { fluid = f; this.amount = amount; }
	public Fluid getFluid() { return fluid; }
	public FluidStack copy() { return new FluidStack(fluid, amount); }
}
