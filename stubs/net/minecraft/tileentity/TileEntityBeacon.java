// Stand-in for TileEntityBeacon: only what this mod calls.
package net.minecraft.tileentity;

public class TileEntityBeacon {
}
