// Stand-in for Minecraft 1.7.10's IRangedAttackMob: only what this mod calls.
package net.minecraft.entity;

public interface IRangedAttackMob {
}
