// Stand-in for the CoFH RF API's IEnergyContainerItem: only what this mod calls.
package cofh.api.energy;

import net.minecraft.item.ItemStack;

public interface IEnergyContainerItem {
	int extractEnergy(ItemStack p0, int p1, boolean p2);
	int receiveEnergy(ItemStack p0, int p1, boolean p2);
}
