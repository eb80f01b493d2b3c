// Stand-in for Tinkers' Construct's CastingRecipe: metal poured over a cast gives an output.
package tconstruct.library.crafting;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;

public class CastingRecipe {
	public ItemStack output, cast;
	public FluidStack castingMetal;
	public boolean consumeCast;
	public int coolTime;
	public CastingRecipe(ItemStack output, FluidStack metal, ItemStack cast, boolean consume, int delay) { this.output = output; castingMetal = metal; this.cast = cast; consumeCast = consume; coolTime = delay; }
	public ItemStack getResult() { return output.func_77946_l(); }
}
