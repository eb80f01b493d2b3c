// Stand-in for Forge's BlockFluidClassic: a flowing fluid block whose source has metadata 0.
package net.minecraftforge.fluids;

import net.minecraft.block.material.Material;

public class BlockFluidClassic extends BlockFluidBase {
	public BlockFluidClassic(Fluid f, Material m) { super(f, m); }
}
