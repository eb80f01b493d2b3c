// Stand-in for CastingRecipe: only what this mod calls.
package tconstruct.library.crafting;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;

public class CastingRecipe {
	public ItemStack cast;
	public FluidStack castingMetal;
	public boolean consumeCast;
	public int coolTime;
	public ItemStack getResult() { return null; }
}
