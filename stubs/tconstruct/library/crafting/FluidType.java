// Stand-in for Tinkers' Construct's FluidType: a smeltery fluid with its block and base temperature, by name and by fluid.
package tconstruct.library.crafting;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraftforge.fluids.Fluid;

public class FluidType {
	private static final Map<String, FluidType> types = new HashMap<String, FluidType>();
	public final Block renderBlock;
	public final int renderMeta, baseTemperature;
	public final Fluid fluid;
	public final boolean isToolpart;
	private FluidType(Block block, int meta, int temperature, Fluid fluid, boolean toolpart) { renderBlock = block; renderMeta = meta; baseTemperature = temperature; this.fluid = fluid; isToolpart = toolpart; }
	public static void registerFluidType(String name, Block block, int meta, int temperature, Fluid fluid, boolean toolpart) { if(!types.containsKey(name)) types.put(name, new FluidType(block, meta, temperature, fluid, toolpart)); }
	public static FluidType getFluidType(String name) { return types.get(name); }
	public static FluidType getFluidType(Fluid fluid) { for(FluidType t : types.values()) if(t.fluid == fluid) return t; return null; }
}
