// Stand-in for IRangedAttackMob: only what this mod calls.
package net.minecraft.entity;

public interface IRangedAttackMob {
}
