// Stand-in for Forge's Fluid: a named fluid with its block and properties.
package net.minecraftforge.fluids;

import net.minecraft.block.Block;
import net.minecraft.util.IIcon;

public class Fluid {
	protected final String fluidName;
	protected Block block;
	protected int density = 1000, viscosity = 1000, luminosity, temperature = 300;
	protected String unlocalizedName;
	public Fluid(String name) { fluidName = name.toLowerCase(); unlocalizedName = name; }
	public String getName() { return fluidName; }
	public Block getBlock() { return block; }
	public Fluid setBlock(Block b) { block = b; return this; }
	public Fluid setDensity(int d) { density = d; return this; }
	public int getDensity() { return density; }
	public Fluid setViscosity(int v) { viscosity = v; return this; }
	public int getViscosity() { return viscosity; }
	public Fluid setLuminosity(int l) { luminosity = l; return this; }
	public Fluid setTemperature(int t) { temperature = t; return this; }
	public int getTemperature() { return temperature; }
	public Fluid setUnlocalizedName(String n) { unlocalizedName = n; return this; }
	public Fluid setStillIcon(IIcon i) { return this; }
	public Fluid setFlowingIcon(IIcon i) { return this; }
}
