// Stand-in for ICrafting: only what this mod calls.
package net.minecraft.inventory;

public interface ICrafting {
}
