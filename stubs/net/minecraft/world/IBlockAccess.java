// Stand-in for Minecraft 1.7.10's IBlockAccess: only what this mod calls.
package net.minecraft.world;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.util.ForgeDirection;

public interface IBlockAccess {
	boolean func_147437_c(int p0, int p1, int p2);
	TileEntity func_147438_o(int p0, int p1, int p2);
	Block func_147439_a(int p0, int p1, int p2);
	int func_72800_K();
	int func_72802_i(int p0, int p1, int p2, int p3);
	int func_72805_g(int p0, int p1, int p2);
	boolean func_72806_N();
	BiomeGenBase func_72807_a(int p0, int p1);
	int func_72879_k(int p0, int p1, int p2, int p3);
	boolean isSideSolid(int p0, int p1, int p2, ForgeDirection p3, boolean p4);
}
