// Stand-in for the CoFH RF API's EnergyStorage: energy kept within 0..capacity, transfers limited by the capacity given at construction, NBT key "Energy".
package cofh.api.energy;

import net.minecraft.nbt.NBTTagCompound;

public class EnergyStorage implements IEnergyStorage {
	protected int energy, capacity, maxReceive, maxExtract;
	public EnergyStorage(int capacity) { this.capacity = maxReceive = maxExtract = capacity; }
	public EnergyStorage readFromNBT(NBTTagCompound nbt) { energy = Math.min(nbt.func_74762_e("Energy"), capacity); return this; }
	public NBTTagCompound writeToNBT(NBTTagCompound nbt) { if(energy < 0) energy = 0; nbt.func_74768_a("Energy", energy); return nbt; }
	public EnergyStorage setCapacity(int capacity) { this.capacity = capacity; if(energy > capacity) energy = capacity; return this; }
	public void setEnergyStored(int energy) { this.energy = Math.max(0, Math.min(energy, capacity)); }
	public int receiveEnergy(int max, boolean simulate) { int n = Math.min(capacity - energy, Math.min(maxReceive, max)); if(!simulate) energy += n; return n; }
	public int extractEnergy(int max, boolean simulate) { int n = Math.min(energy, Math.min(maxExtract, max)); if(!simulate) energy -= n; return n; }
	public int getEnergyStored() { return energy; }
	public int getMaxEnergyStored() { return capacity; }
}
