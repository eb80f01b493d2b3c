// Stand-in for Minecraft 1.7.10's ITileEntityProvider: only what this mod calls.
package net.minecraft.block;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public interface ITileEntityProvider {
	TileEntity func_149915_a(World p0, int p1);
}
