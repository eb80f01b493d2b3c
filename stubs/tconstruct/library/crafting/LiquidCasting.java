// Stand-in for Tinkers' Construct's LiquidCasting: a casting table or basin's recipes.
package tconstruct.library.crafting;

import java.util.ArrayList;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;

public class LiquidCasting {
	private final ArrayList<CastingRecipe> recipes = new ArrayList<CastingRecipe>();
	public void addCastingRecipe(ItemStack output, FluidStack metal, ItemStack cast, boolean consume, int delay) { recipes.add(new CastingRecipe(output, metal, cast, consume, delay)); }
	public void addCastingRecipe(ItemStack output, FluidStack metal, ItemStack cast, int delay) { addCastingRecipe(output, metal, cast, false, delay); }
	public ArrayList<CastingRecipe> getCastingRecipes() { return recipes; }
}
