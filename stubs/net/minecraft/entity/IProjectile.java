// Stand-in for IProjectile: only what this mod calls.
package net.minecraft.entity;

public interface IProjectile {
}
