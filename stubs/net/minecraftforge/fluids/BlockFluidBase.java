// Stand-in for Forge's BlockFluidBase: a block of a fluid; displaces replaceable blocks.
package net.minecraftforge.fluids;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public abstract class BlockFluidBase extends Block implements IFluidBlock {
	protected final Fluid definedFluid;
	public BlockFluidBase(Fluid f, Material m) { super(m); definedFluid = f; }
	/**
	 * Forge also consults its displacement map and densities; this checks only the material.
	 */
	public boolean canDisplace(IBlockAccess w, int x, int y, int z) { return w.func_147439_a(x, y, z).func_149688_o().func_76222_j(); }
	public boolean displaceIfPossible(World w, int x, int y, int z) { if(!canDisplace(w, x, y, z)) return false; w.func_147449_b(x, y, z, this); return true; }
	public Fluid getFluid() { return definedFluid; }
}
