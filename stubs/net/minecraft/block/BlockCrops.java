// Stand-in for Minecraft 1.7.10's BlockCrops: a crop on farmland that grows through metadata 0-7 and drops its seed and crop.
package net.minecraft.block;

import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.world.World;

public class BlockCrops extends Block {
	protected BlockCrops() { super(Material.field_151577_b); func_149675_a(true); }
	protected Item func_149866_i() { return null; }
	protected Item func_149865_P() { return null; }
	public boolean func_149742_c(World w, int x, int y, int z) { return super.func_149742_c(w, x, y, z) && w.func_147439_a(x, y - 1, z) == Blocks.field_150458_ak; }
	/**
	 * Unlike vanilla, growth here ignores light and farmland moisture.
	 */
	public void func_149674_a(World w, int x, int y, int z, Random r) { int m = w.func_72805_g(x, y, z); if(m < 7 && r.nextInt(5) == 0) w.func_72921_c(x, y, z, m + 1, 2); }
	public Item func_149650_a(int meta, Random r, int fortune) { return meta == 7 ? func_149865_P() : func_149866_i(); }
	public boolean func_149662_c() { return false; }
}
