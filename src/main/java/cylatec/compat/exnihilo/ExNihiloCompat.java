/*
 * Registers up to four sieving recipes with Ex Nihilo's SieveRegistry, each driven by its own
 * config entries in the ExNihilo category. Every recipe follows the same steps: read an enable
 * flag, read a block name, resolve it with a stone fallback, read a rarity, then register. Only
 * the item, the config keys and the default rarity differ between them.
 */
package cylatec.compat.exnihilo;

import exnihilo.registries.SieveRegistry;

import cylatec.CommonProxy;
import cylatec.init.MC3Items;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ExNihiloCompat {
	
	/**
	 * Public and static, and shared by all four registrations for errors and confirmations.
	 */
	public static Logger logger = LogManager.getLogger("MC3 Ex Nihilo Compat");
	
	/**
	 * Reads CommonProxy.config, so that config must be set before this runs.
	 */
	public static void runCompat(){
		boolean register = CommonProxy.config.getBoolean("AddChozoCompound", "ExNihilo", true, "Add Chozo Compound as obtainable via sieving");
		
		if(register){
			String blockName = CommonProxy.config.getString("ChozoCompoundBlock", "ExNihilo", "minecraft:stone", "the block you sieve to get Chozo Compound. defaults to smooth stone.");
			
			// The name is looked up as configured; a null result means no block has that name.
			Block block = Block.func_149684_b(blockName);
			
			if(block == null){
				logger.error("Tried to use nonexistant block " + blockName + " as sieving block for Chozo Compound. Using smooth stone instead.");
				
				// Only the block falls back; the bad name stays in the config and is logged again
				// on each run.
				block = Blocks.field_150348_b;
			}
			
			// The config bounds rarity to 0 through Integer.MAX_VALUE; the default is 20 here and
			// 64, 128 and 256 for the later items.
			int rarity = CommonProxy.config.getInt("ChozoCompoundRarity", "ExNihilo", 20, 0, Integer.MAX_VALUE, "The rarity of Chozo Compound from sieving");
			
			// Both numeric arguments besides rarity are fixed at 0.
			SieveRegistry.register(block, 0, MC3Items.chozoCompound, 0, rarity);
			
			logger.info("Successfully registered Chozo Compound sieving recipe.");
		}
		
		// The flag variable is reused, so each recipe's check is independent of the one before.
		register = CommonProxy.config.getBoolean("AddDarkCrystal", "ExNihilo", true, "Add Dark Crystals as obtainable via sieving");
		
		if(register){
			String blockName = CommonProxy.config.getString("DarkCrystalBlock", "ExNihilo", "minecraft:stone", "the block you sieve to get Dark Crystals. defaults to smooth stone.");
			
			Block block = Block.func_149684_b(blockName);
			
			if(block == null){
				logger.error("Tried to use nonexistant block " + blockName + " as sieving block for Dark Crystals. Using smooth stone instead.");
				
				block = Blocks.field_150348_b;
			}
			
			int rarity = CommonProxy.config.getInt("DarkCrystalRarity", "ExNihilo", 64, 0, Integer.MAX_VALUE, "The rarity of Dark Crystals from sieving");

			SieveRegistry.register(block, 0, MC3Items.darkCrystal, 0, rarity);
			
			logger.info("Successfully registered Dark Crystal sieving recipe.");
		}
		
		register = CommonProxy.config.getBoolean("AddLightCrystal", "ExNihilo", true, "Add Light Crystals as obtainable via sieving");
		
		if(register){
			String blockName = CommonProxy.config.getString("LightCrystalBlock", "ExNihilo", "minecraft:stone", "the block you sieve to get Light Crystals. defaults to smooth stone.");
			
			Block block = Block.func_149684_b(blockName);
			
			if(block == null){
				logger.error("Tried to use nonexistant block " + blockName + " as sieving block for Light Crystals. Using smooth stone instead.");
				
				block = Blocks.field_150348_b;
			}
			
			int rarity = CommonProxy.config.getInt("LightCrystalRarity", "ExNihilo", 128, 0, Integer.MAX_VALUE, "The rarity of Light Crystals from sieving");

			SieveRegistry.register(block, 0, MC3Items.lightCrystal, 0, rarity);
			
			logger.info("Successfully registered Light Crystal sieving recipe.");
		}
		
		register = CommonProxy.config.getBoolean("AddBendezium", "ExNihilo", true, "Add Bendezium as obtainable via sieving");
		
		if(register){
			String blockName = CommonProxy.config.getString("BendeziumBlock", "ExNihilo", "minecraft:stone", "the block you sieve to get Bendezium. defaults to smooth stone.");
			
			Block block = Block.func_149684_b(blockName);
			
			if(block == null){
				logger.error("Tried to use nonexistant block " + blockName + " as sieving block for Bendezium. Using smooth stone instead.");
				
				block = Blocks.field_150348_b;
			}
			
			int rarity = CommonProxy.config.getInt("BendeziumRarity", "ExNihilo", 256, 0, Integer.MAX_VALUE, "The rarity of Bendezium from sieving");

			SieveRegistry.register(block, 0, MC3Items.bendeziumIngot, 0, rarity);
			
			logger.info("Successfully registered Bendezium sieving recipe.");
		}
	}
}
