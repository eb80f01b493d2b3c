// Stand-in for Forge's BlockFluidClassic: a flowing fluid block whose source has metadata 0.
package net.minecraftforge.fluids;

import net.minecraft.block.material.Material;

public class BlockFluidClassic extends BlockFluidBase {
	public BlockFluidClassic(Fluid f, Material m) { super(f, m); }
	public boolean isSourceBlock(net.minecraft.world.IBlockAccess w, int x, int y, int z) { return w.func_147439_a(x, y, z) == this && w.func_72805_g(x, y, z) == 0; }
}
