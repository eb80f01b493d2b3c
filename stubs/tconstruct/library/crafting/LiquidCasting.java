// Stand-in for LiquidCasting: only what this mod calls.
package tconstruct.library.crafting;

import java.util.ArrayList;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;

public class LiquidCasting {
	public void addCastingRecipe(ItemStack p0, FluidStack p1, ItemStack p2, boolean p3, int p4) { }
	public ArrayList<CastingRecipe> getCastingRecipes() { return null; }
}
