/*
 * Adds a Chozo Compound crop to Magical Crops. runCompat builds the crop block first, then the
 * essence item, then the seeds that plant that crop, and then registers two shaped recipes. The
 * order matters: the seeds constructor takes the crop block that was already built, and the ore
 * recipe uses the essence. The essence is also placed in the ore dictionary under crucioMaterial,
 * so any recipe keyed on that name accepts it.
 */
package cylatec.compat.magicalcrops;

import com.mark719.magicalcrops.config.ConfigMain;
import com.mark719.magicalcrops.handlers.Essence;
import com.mark719.magicalcrops.handlers.MSeeds;

import cpw.mods.fml.common.registry.GameRegistry;

import cylatec.CommonProxy;
import cylatec.init.MC3Blocks;
import cylatec.init.MC3Items;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class MagicalCropsCompat {

	public static Item chozoCompoundEssence;
	public static Item chozoCompoundSeeds;
	public static Block chozoCompoundCrop;
	public static Logger logger = LogManager.getLogger("MC3 Magical Crops Compat");

	public static void runCompat() {
		//Create the crop and the items
		chozoCompoundCrop = new ChozoCompoundCrop();
		MC3Blocks.addBlock(chozoCompoundCrop, "chozocrop");

		chozoCompoundEssence = new ChozoCompoundEssence();
		MC3Items.addItem(chozoCompoundEssence, "chozoessence");
		OreDictionary.registerOre("crucioMaterial", new ItemStack(chozoCompoundEssence));

		// The seeds receive the crop they plant and Blocks.field_150458_ak as their second
		// argument. The string passed to func_111206_d is an mc3 texture path.
		chozoCompoundSeeds = new ChozoCompoundSeeds(chozoCompoundCrop, Blocks.field_150458_ak).func_111206_d("mc3:compat/seeds_chozo");
		MC3Items.addItem(chozoCompoundSeeds, "chozoseeds");

		//Register some recipes
		GameRegistry.addRecipe(new ItemStack(chozoCompoundSeeds, ConfigMain.SEED_OUTPUT), new Object[]
				{ "cic",
			"isi",
			"cic",
			'i', Essence.ImperioEssence, 
			'c', MC3Items.chozoCompound, 
			's', MSeeds.MinicioSeeds});

		//Allow players to create Chozo Ore with the item from their essence
		int outputChozo = CommonProxy.config.getInt("chozo_ore", "Magical Crops", 3, 1, 64, "Amount of Chozo Ore to get from crafting with chozo essence.");
			// A full 3x3 grid of nine essences gives outputChozo Chozo ore blocks. That count is
			// read from the "Magical Crops" config category, with a default of 3 and bounds of 1
			// to 64.
			GameRegistry.addRecipe(new ItemStack(MC3Blocks.chozoore, outputChozo), new Object[] {
				"ccc", "ccc", "ccc",
				'c', chozoCompoundEssence});
			logger.info("Registered Chozo Compound magicalcrops items.");
		 }
	}
