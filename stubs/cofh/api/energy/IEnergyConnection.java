// Stand-in for IEnergyConnection: only what this mod calls.
package cofh.api.energy;

import net.minecraftforge.common.util.ForgeDirection;

public interface IEnergyConnection {
	boolean canConnectEnergy(ForgeDirection p0);
}
