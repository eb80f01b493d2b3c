// Stand-in for Minecraft 1.7.10's IProjectile: only what this mod calls.
package net.minecraft.entity;

public interface IProjectile {
}
