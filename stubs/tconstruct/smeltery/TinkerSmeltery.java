// Stand-in for TinkerSmeltery: only what this mod calls.
package tconstruct.smeltery;

import net.minecraft.item.Item;
import net.minecraftforge.fluids.Fluid;

public class TinkerSmeltery {
	public static Item metalPattern;
	public static Fluid moltenAlubrassFluid;
	public static Fluid moltenGoldFluid;
	public static Fluid moltenIronFluid;
}
