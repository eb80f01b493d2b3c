// Stand-in for Forge's IShearable: only what this mod calls.
package net.minecraftforge.common;

public interface IShearable {
}
