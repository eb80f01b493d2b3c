// Stand-in for ContainerBeacon: only what this mod calls.
package net.minecraft.inventory;

import net.minecraft.tileentity.TileEntityBeacon;

public class ContainerBeacon extends Container {
	public TileEntityBeacon func_148327_e() { return null; }
}
