// Stand-in for IMob: only what this mod calls.
package net.minecraft.entity.monster;

public interface IMob {
}
