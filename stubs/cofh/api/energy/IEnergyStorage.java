// Stand-in for the CoFH RF API's IEnergyStorage: only what this mod calls.
package cofh.api.energy;

/**
 * Declares no methods, unlike the RF API's IEnergyStorage, which declares transfer and query
 * methods.
 */
public interface IEnergyStorage {
}
