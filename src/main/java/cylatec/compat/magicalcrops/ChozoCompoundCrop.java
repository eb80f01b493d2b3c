package cylatec.compat.magicalcrops;

import net.minecraft.block.BlockCrops;
import net.minecraft.item.Item;

/**
 * A wheat-like crop: grown it drops chozo essence, and seeds either way.
 */
public class ChozoCompoundCrop extends BlockCrops {
	public ChozoCompoundCrop() {
		super();
		// The texture name is passed without a growth-stage suffix.
		this.func_149658_d("mc3:compat/crop_chozo");
	}

	/**
	 * Both items are read from MagicalCropsCompat, so they must exist before the crop drops
	 * anything.
	 */
	@Override
	protected Item func_149866_i() {
		return MagicalCropsCompat.chozoCompoundSeeds;
	}

	@Override
	protected Item func_149865_P() {
		return MagicalCropsCompat.chozoCompoundEssence;
	}
}
