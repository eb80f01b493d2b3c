// Stand-in for Minecraft 1.7.10's BlockRotatedPillar: only what this mod calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.IIcon;

public abstract class BlockRotatedPillar extends Block {
	protected BlockRotatedPillar(Material m) { super(m); }
	protected IIcon func_150161_d(int p0) { return null; }
	protected abstract IIcon func_150163_b(int p0);
}
