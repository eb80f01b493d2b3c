// Stand-in for IShearable: only what this mod calls.
package net.minecraftforge.common;

public interface IShearable {
}
