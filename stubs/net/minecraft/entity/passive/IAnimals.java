// Stand-in for Minecraft 1.7.10's IAnimals: only what this mod calls.
package net.minecraft.entity.passive;

public interface IAnimals {
}
