// Stand-in for the CoFH RF API's IEnergyConnection: only what this mod calls.
package cofh.api.energy;

import net.minecraftforge.common.util.ForgeDirection;

public interface IEnergyConnection {
	boolean canConnectEnergy(ForgeDirection p0);
}
