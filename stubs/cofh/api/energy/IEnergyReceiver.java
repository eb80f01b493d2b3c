// Stand-in for the CoFH RF API's IEnergyReceiver: only what this mod calls.
package cofh.api.energy;

import net.minecraftforge.common.util.ForgeDirection;

public interface IEnergyReceiver extends IEnergyConnection {
	int getEnergyStored(ForgeDirection p0);
	int receiveEnergy(ForgeDirection p0, int p1, boolean p2);
	int getMaxEnergyStored(ForgeDirection p0);
}
