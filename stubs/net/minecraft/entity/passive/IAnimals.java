// Stand-in for IAnimals: only what this mod calls.
package net.minecraft.entity.passive;

public interface IAnimals {
}
