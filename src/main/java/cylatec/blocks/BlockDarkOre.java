package cylatec.blocks;

import java.util.Random;

import cylatec.init.MC3Blocks;
import cylatec.init.MC3CreativeTabs;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.MathHelper;
import net.minecraft.world.IBlockAccess;

/**
 * Dark-world copy of the vanilla ores. The argument is the pickaxe level needed; the texture is
 * set by MC3Blocks. Coal, lapis and diamond drop their item, the others drop themselves.
 */
public class BlockDarkOre extends Block {

	/**
	 * getExpDrop gets no Random argument, so the block keeps its own.
	 */
	private Random rand = new Random();

	public BlockDarkOre(int harvestLevel) {
		super(Material.field_151576_e);
		this.setHarvestLevel("pickaxe", harvestLevel);
		this.func_149711_c(3.0F);
		this.func_149752_b(5.0F);
		this.func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
		this.func_149672_a(field_149780_i);
	}

	@Override
	public Item func_149650_a(int meta, Random random, int fortune) {
		return this == MC3Blocks.darkCoalOre ? Items.field_151044_h : this == MC3Blocks.darkDiamondOre ? Items.field_151045_i : this == MC3Blocks.darkLapisOre ? Items.field_151100_aR : Item.func_150898_a(this);
	}

	@Override
	public int func_149745_a(Random random) {
		// Lapis drops 4 to 8 dye; every other ore drops one item.
		return this == MC3Blocks.darkLapisOre ? 4 + random.nextInt(5) : 1;
	}

	/**
	 * Fortune multiplies the drop only for ores that do not drop themselves.
	 */
	@Override
	public int func_149679_a(int fortune, Random random) {
		// Fortune applies only when the drop is not the ore's own item, so ores that drop
		// themselves always give exactly one.
		if (fortune > 0 && Item.func_150898_a(this) != this.func_149650_a(0, random, fortune)) {
			// With fortune 2, j is -1 to 2, so the multiplier is 1, 1, 2 or 3; with fortune 3 the
			// most is 4.
			int j = random.nextInt(fortune + 2) - 1;
			return this.func_149745_a(random) * (j < 0 ? 1 : j + 1);
		}
		return this.func_149745_a(random);
	}

	@Override
	public int getExpDrop(IBlockAccess world, int metadata, int fortune) {
		// Ores that drop themselves give no experience.
		if (this.func_149650_a(metadata, rand, fortune) == Item.func_150898_a(this)) {
			return 0;
		}
		// Coal gives 0 to 2, diamond 3 to 7, and lapis 2 to 5.
		return this == MC3Blocks.darkCoalOre ? MathHelper.func_76136_a(rand, 0, 2) : this == MC3Blocks.darkDiamondOre ? MathHelper.func_76136_a(rand, 3, 7) : MathHelper.func_76136_a(rand, 2, 5);
	}

	/**
	 * Lapis drops blue dye (damage 4).
	 */
	@Override
	public int func_149692_a(int meta) {
		return this == MC3Blocks.darkLapisOre ? 4 : 0;
	}
}
