// Stand-in for Tinkers' Construct's Smeltery: melting recipes (input -> fluid at a temperature) and alloys, kept in maps.
package tconstruct.library.crafting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;

public class Smeltery {
	private static final Map<String, FluidStack> results = new HashMap<String, FluidStack>();
	private static final Map<String, Integer> temperatures = new HashMap<String, Integer>();
	public static final List<FluidStack[]> alloys = new ArrayList<FluidStack[]>();
	private static String key(ItemStack s) { return Item.func_150891_b(s.func_77973_b()) + ":" + s.func_77960_j(); }
	/**
	 * The block and meta arguments are ignored in this stub, unlike Tinkers' Construct, which
	 * records them as the block drawn for the melting item inside the smeltery.
	 */
	public static void addMelting(ItemStack input, Block block, int meta, int temperature, FluidStack liquid) { results.put(key(input), liquid); temperatures.put(key(input), temperature); }
	public static void addMelting(Block block, int meta, int temperature, FluidStack liquid) { addMelting(new ItemStack(block, 1, meta), block, meta, temperature, liquid); }
	public static void addMelting(FluidType type, ItemStack input, int temperatureDifference, int amount) { addMelting(input, type.renderBlock, type.renderMeta, type.baseTemperature + temperatureDifference, new FluidStack(type.fluid, amount)); }
	public static void addAlloyMixing(FluidStack result, FluidStack... mix) { FluidStack[] r = new FluidStack[mix.length + 1]; r[0] = result; System.arraycopy(mix, 0, r, 1, mix.length); alloys.add(r); }
	public static FluidStack getSmelteryResult(ItemStack input) { FluidStack f = results.get(key(input)); return f == null ? null : f.copy(); }
	public static int getLiquifyTemperature(ItemStack input) { Integer t = temperatures.get(key(input)); return t == null ? 20 : t; }
}
