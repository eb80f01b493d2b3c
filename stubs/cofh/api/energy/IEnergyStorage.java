// Stand-in for IEnergyStorage: only what this mod calls.
package cofh.api.energy;

public interface IEnergyStorage {
}
