// Stand-in for the CoFH RF API's IEnergyProvider: only what this mod calls.
package cofh.api.energy;

import net.minecraftforge.common.util.ForgeDirection;

public interface IEnergyProvider extends IEnergyConnection {
	int extractEnergy(ForgeDirection p0, int p1, boolean p2);
	int getEnergyStored(ForgeDirection p0);
	int getMaxEnergyStored(ForgeDirection p0);
}
