// Stand-in for Tinkers' Construct's TinkerSmeltery: its ingot pattern and the molten metals this mod names.
package tconstruct.smeltery;

import net.minecraft.item.Item;
import net.minecraftforge.fluids.Fluid;
import tconstruct.library.util.IPattern;

public class TinkerSmeltery {
	public static final Item metalPattern = new MetalPattern();
	public static final Fluid moltenIronFluid = new Fluid("iron.molten"), moltenGoldFluid = new Fluid("gold.molten"), moltenAlubrassFluid = new Fluid("aluminumbrass.molten");
	static class MetalPattern extends Item implements IPattern {
	}
}
