// Stand-in for Forge's IPlantable: only what this mod calls.
package net.minecraftforge.common;

public interface IPlantable {
}
