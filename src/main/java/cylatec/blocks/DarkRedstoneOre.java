/*
 * Two instances of one class, told apart by lit, form a two-state ore. Every touch goes through
 * glow, which shows red dust and, on the unlit instance, puts the lit block in its place. Only the
 * lit instance ticks, and its tick puts the unlit block back, so the glow fades without outside
 * help. Drops, experience, silk touch and pick block are the same for both.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import cylatec.init.MC3Blocks;
import cylatec.init.MC3CreativeTabs;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * Dark-world redstone ore. Touching, clicking or walking on the unlit block swaps it for
 * MC3Blocks.darkRedstoneOreLit; the lit one glows and turns back on a random tick.
 */
public class DarkRedstoneOre extends Block {

	private final boolean lit;
	/**
	 * Separate generator, used only for the experience roll.
	 */
	private Random rand = new Random();

	public DarkRedstoneOre(boolean lit) {
		super(Material.field_151576_e);
		this.lit = lit;
		this.setHarvestLevel("pickaxe", 2);
		this.func_149711_c(3.0F);
		this.func_149752_b(5.0F);
		this.func_149672_a(field_149780_i);
		// Only the lit form ticks and gives light, and only the unlit form appears in the creative
		// tab.
		if (lit) {
			this.func_149675_a(true);
			this.func_149715_a(0.625F);
		} else {
			this.func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
		}
	}

	@Override
	public int func_149738_a(World world) {
		return 30;
	}

	@Override
	public void func_149699_a(World world, int x, int y, int z, EntityPlayer player) {
		this.glow(world, x, y, z);
		super.func_149699_a(world, x, y, z, player);
	}

	@Override
	public void func_149724_b(World world, int x, int y, int z, Entity entity) {
		this.glow(world, x, y, z);
		super.func_149724_b(world, x, y, z, entity);
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		this.glow(world, x, y, z);
		return super.func_149727_a(world, x, y, z, player, side, hitX, hitY, hitZ);
	}

	private void glow(World world, int x, int y, int z) {
		this.sparkle(world, x, y, z);
		if (!this.lit) {
			world.func_147449_b(x, y, z, MC3Blocks.darkRedstoneOreLit);
		}
	}

	@Override
	public void func_149674_a(World world, int x, int y, int z, Random random) {
		// The check keeps a tick on the unlit block from doing anything.
		if (this.lit) {
			world.func_147449_b(x, y, z, MC3Blocks.darkRedstoneOre);
		}
	}

	@Override
	public Item func_149650_a(int meta, Random random, int fortune) {
		return Items.field_151137_ax;
	}

	@Override
	public int func_149679_a(int fortune, Random random) {
		// Fortune adds 0 to fortune items to the base; fortune 3 gives 4 or 5 plus 0 to 3, so 4 to
		// 8.
		return this.func_149745_a(random) + random.nextInt(fortune + 1);
	}

	@Override
	public int func_149745_a(Random random) {
		return 4 + random.nextInt(2);
	}

	@Override
	public int getExpDrop(IBlockAccess world, int metadata, int fortune) {
		// One to five experience, whatever the fortune.
		return 1 + rand.nextInt(5);
	}

	/**
	 * Silk touch and pick block give the unlit ore.
	 */
	@Override
	protected ItemStack func_149644_j(int meta) {
		return new ItemStack(MC3Blocks.darkRedstoneOre);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public Item func_149694_d(World world, int x, int y, int z) {
		return Item.func_150898_a(MC3Blocks.darkRedstoneOre);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_149734_b(World world, int x, int y, int z, Random random) {
		if (this.lit) {
			this.sparkle(world, x, y, z);
		}
	}

	/**
	 * Red dust on each face that is not covered by an opaque block.
	 */
	private void sparkle(World world, int x, int y, int z) {
		Random random = world.field_73012_v;
		for (int i = 0; i < 6; i++) {
			// i picks the face: 0 and 1 are below and above, 2 and 3 the low and high z sides, 4
			// and 5 the low and high x sides. That axis sits 1/16 outside the block and the other
			// two are random inside it; i = 1 gives py = y + 1.0625.
			double px = x + (i == 4 ? -0.0625D : i == 5 ? 1.0625D : random.nextFloat());
			double py = y + (i == 0 ? -0.0625D : i == 1 ? 1.0625D : random.nextFloat());
			double pz = z + (i == 2 ? -0.0625D : i == 3 ? 1.0625D : random.nextFloat());
			// Flooring that point lands in the neighbour on that face, so y + 1.0625 lands in the
			// block above.
			if (!world.func_147439_a((int)Math.floor(px), (int)Math.floor(py), (int)Math.floor(pz)).func_149662_c()) {
				world.func_72869_a("reddust", px, py, pz, 0.0D, 0.0D, 0.0D);
			}
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister iconRegister) {
		field_149761_L = iconRegister.func_94245_a("mc3:dark_redstone_ore");
	}
}
