package cylatec.tileentity;

import cofh.api.energy.IEnergyProvider;
import cofh.api.energy.IEnergyReceiver;

import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

/** Energy sink: takes all it is given and every tick drains each adjacent provider, keeping nothing */
public class TileEntityEnergyFlush extends TileEntity implements IEnergyReceiver {

	@Override
	public void func_145845_h() {
		// Neighbours are found as in TileEntityEnergyTester: at the coordinates minus the
		// direction offset, drained through dir.
		for(int i = 0; i < 6; i++) {
			ForgeDirection dir = ForgeDirection.getOrientation(i);
			// The neighbour is at the coordinates minus the direction offset, and is drained
			// through dir.
			TileEntity tile = field_145850_b.func_147438_o(field_145851_c - dir.offsetX, field_145848_d - dir.offsetY, field_145849_e - dir.offsetZ);
			if(tile instanceof IEnergyProvider) {
				IEnergyProvider provider = (IEnergyProvider)tile;
				// Asks for everything the provider reports stored; the provider decides how much
				// it gives.
				provider.extractEnergy(dir, provider.getEnergyStored(dir), false);
			}
		}
	}

	@Override
	public int receiveEnergy(ForgeDirection from, int maxReceive, boolean simulate) {
		// Claims the full amount, simulated or not, and stores none of it.
		return maxReceive;
	}

	@Override
	public int getEnergyStored(ForgeDirection from) {
		// Holds nothing, so both stored and capacity report 0.
		return 0;
	}

	@Override
	public int getMaxEnergyStored(ForgeDirection from) {
		return 0;
	}

	@Override
	public boolean canConnectEnergy(ForgeDirection from) {
		return true;
	}
}
