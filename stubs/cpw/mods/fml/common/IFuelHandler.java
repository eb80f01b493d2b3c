// Stand-in for FML's IFuelHandler: burn time of a fuel stack.
package cpw.mods.fml.common;

import net.minecraft.item.ItemStack;

public interface IFuelHandler {
	int getBurnTime(ItemStack fuel);
}
