// Stand-in for Forge's Fluid: a named fluid with its block and properties.
package net.minecraftforge.fluids;

import net.minecraft.block.Block;
import net.minecraft.util.IIcon;

public class Fluid {
	protected final String fluidName;
	protected Block block;
	public Fluid(String name) { fluidName = name.toLowerCase(); }
	public String getName() { return fluidName; }
	public Block getBlock() { return block; }
	public Fluid setBlock(Block b) { block = b; return this; }
	/**
	 * These setters drop their argument, while Forge's Fluid stores each value and has a getter
	 * for it.
	 */
	public Fluid setDensity(int d) { return this; }
	public Fluid setViscosity(int v) { return this; }
	public Fluid setLuminosity(int l) { return this; }
	public Fluid setUnlocalizedName(String n) { return this; }
	public Fluid setStillIcon(IIcon i) { return this; }
	public Fluid setFlowingIcon(IIcon i) { return this; }
}
