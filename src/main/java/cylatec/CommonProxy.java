/*
 * Sets up the mod in Forge's three loading stages. preInit reads the configuration into static
 * fields that the rest of the mod reads, then builds the beam and visor types, items, blocks,
 * fluids, tabs, biomes and the two extra worlds in a fixed order. init adds the achievements, and
 * postInit runs the compat code for mods that are present and saves the configuration. createTypes
 * and executeClientCode are instance methods, so a subclass's versions run in their place.
 */
package cylatec;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.util.Arrays;
import java.util.List;

import cylatec.api.BeamType;
import cylatec.api.VisorType;
import cylatec.biomes.BiomeRegistry;
import cylatec.compat.exnihilo.ExNihiloCompat;
import cylatec.compat.galacticraft.GalacticraftCoreCompat;
import cylatec.compat.magicalcrops.MagicalCropsCompat;
import cylatec.compat.tconstruct.TConstructCompat;
import cylatec.dimensions.AetherWorldProvider;
import cylatec.dimensions.DimensionHandler;
import cylatec.entity.mob.dark.DarkBlaze;
import cylatec.entity.mob.dark.DarkCaveSpider;
import cylatec.entity.mob.dark.DarkCreeper;
import cylatec.entity.mob.dark.DarkGhast;
import cylatec.entity.mob.dark.DarkPigZombie;
import cylatec.entity.mob.dark.DarkSilverfish;
import cylatec.entity.mob.dark.DarkSkeleton;
import cylatec.entity.mob.dark.DarkSpider;
import cylatec.entity.mob.dark.DarkWitch;
import cylatec.entity.mob.dark.DarkWither;
import cylatec.entity.mob.dark.DarkWitherSkull;
import cylatec.entity.mob.dark.DarkZombie;
import cylatec.init.MC3Blocks;
import cylatec.init.MC3CreativeTabs;
import cylatec.init.MC3Fluids;
import cylatec.init.MC3Items;
import cylatec.items.Beam;

import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.entity.monster.EntityCaveSpider;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityGhast;
import net.minecraft.entity.monster.EntityPigZombie;
import net.minecraft.entity.monster.EntitySilverfish;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.monster.EntityWitch;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.projectile.EntityWitherSkull;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.config.Configuration;

/**
 * The server proxy; ClientProxy extends it. The mob lists hold entity string ids as
 * EntityList.func_75621_b gives them.
 */
public class CommonProxy {

	/**
	 * Loaded in preInit and kept until postInit saves it, so registerWorlds can still read the
	 * darkDamage and heatDamage keys from it.
	 */
	public static Configuration config;

	/**
	 * Each list is the string list under the Mobs category, falling back to the given defaults;
	 * Arrays.asList makes them fixed size, so add or remove throws UnsupportedOperationException.
	 */
	public static List<String> darkmobs, darkaethermobs, nethermobs, icemobs, firemobs;
	/**
	 * Defaults are 20 and 21 for the worlds, and 32 and 8 for the radar, whose values are limited
	 * to 0 to 256.
	 */
	public static int aetherdim, darkaetherdim, radarRange, radarDepth;
	public static boolean netherDamage;

	/**
	 * Filled by createTypes; null until preInit has run.
	 */
	public static VisorType combat, thermal, xray, echo, darkv;

	/**
	 * Each value comes from damage(), under the Damage category with a floor of 0.
	 */
	public static float annihilatorBeamDamage, annihilatorBeamChargedDamage, darkBeamChargedDamage, darkBeamComboDamage,
			hyperBeamDamage, iceBeamChargedDamage, iceBeamComboDamage, lightBeamDamage, lightBeamChargedDamage,
			novaBeamDamage, plasmaMP3BeamDamage, powerBombDamage;
	// Read by the power, wave, ice, plasma and dark bolts, the other charged and combo shots, and the missiles.
	public static float powerBeamDamage, powerBeamChargedDamage, waveBeamDamage, waveBeamChargedDamage, waveBeamComboDamage,
			iceBeamDamage, plasmaBeamDamage, plasmaBeamChargedDamage, plasmaBeamComboDamage, darkBeamDamage, lightBeamComboDamage,
			annihilatorBeamComboDamage, novaBeamChargedDamage, plasmaMP3BeamChargedDamage, missileDamage, superMissileDamage;

	/**
	 * Default list for both darkmobs and darkaethermobs.
	 */
	private static final String[] dark = {"mc3.darkSkeleton", "mc3.darkCreeper", "mc3.darkZombie", "mc3.darkPigZombie",
			"mc3.darkBlaze", "mc3.darkGhast", "mc3.darkSilverfish", "mc3.darkSpider", "mc3.darkWitch", "mc3.darkWitherBoss",
			"mc3.darkCaveSpider"};

	public void preInit(FMLPreInitializationEvent event) {
		config = new Configuration(event.getSuggestedConfigurationFile());
		// Loading before the reads below lets values saved in the file replace the defaults.
		config.load();

		darkmobs = mobs("darkmobs", dark, "Mobs unhurt by dark water that take more from light beams and less from dark ones.");
		darkaethermobs = mobs("darkaethermobs", dark, "Mobs of the dark world: unhurt by its darkness, killed by light auras.");
		nethermobs = mobs("nethermobs", new String[] {"Ghast", "PigZombie", "Blaze", "LavaSlime"}, "Mobs unhurt by the heat of hot dimensions.");
		icemobs = mobs("icemobs", new String[] {"SnowMan"}, "Mobs that take less from ice and more from fire.");
		firemobs = mobs("firemobs", new String[] {"Blaze", "LavaSlime"}, "Mobs that take more from ice and less from fire.");

		aetherdim = config.getInt("aetherdim", "Dimensions", 20, Integer.MIN_VALUE, Integer.MAX_VALUE, "Dimension id of the light world.");
		darkaetherdim = config.getInt("darkaetherdim", "Dimensions", 21, Integer.MIN_VALUE, Integer.MAX_VALUE, "Dimension id of the dark world.");
		radarRange = config.getInt("radarRange", "Radar", 32, 0, 256, "Radius of the HUD radar, sent to players as they join.");
		radarDepth = config.getInt("radarDepth", "Radar", 8, 0, 256, "Height above and below the player the HUD radar shows.");
		netherDamage = config.getBoolean("netherDamage", "Dimensions", true, "Hot dimensions hurt anything not heat resistant.");

		// Defaults: plain shots 5 to 8, the hyper beam and every charged shot 10, combos mostly
		// 20, the power bomb 20, missiles 10 and super missiles 30.
		annihilatorBeamDamage = damage("annihilatorBeamDamage", 8);
		annihilatorBeamChargedDamage = damage("annihilatorBeamChargedDamage", 10);
		darkBeamChargedDamage = damage("darkBeamChargedDamage", 10);
		darkBeamComboDamage = damage("darkBeamComboDamage", 8);
		hyperBeamDamage = damage("hyperBeamDamage", 10);
		iceBeamChargedDamage = damage("iceBeamChargedDamage", 10);
		iceBeamComboDamage = damage("iceBeamComboDamage", 20);
		lightBeamDamage = damage("lightBeamDamage", 6);
		lightBeamChargedDamage = damage("lightBeamChargedDamage", 10);
		novaBeamDamage = damage("novaBeamDamage", 8);
		plasmaMP3BeamDamage = damage("plasmaMP3BeamDamage", 8);
		powerBombDamage = damage("powerBombDamage", 20);
		powerBeamDamage = damage("powerBeamDamage", 5);
		powerBeamChargedDamage = damage("powerBeamChargedDamage", 10);
		waveBeamDamage = damage("waveBeamDamage", 6);
		waveBeamChargedDamage = damage("waveBeamChargedDamage", 10);
		waveBeamComboDamage = damage("waveBeamComboDamage", 20);
		iceBeamDamage = damage("iceBeamDamage", 6);
		plasmaBeamDamage = damage("plasmaBeamDamage", 8);
		plasmaBeamChargedDamage = damage("plasmaBeamChargedDamage", 10);
		plasmaBeamComboDamage = damage("plasmaBeamComboDamage", 20);
		darkBeamDamage = damage("darkBeamDamage", 6);
		lightBeamComboDamage = damage("lightBeamComboDamage", 20);
		annihilatorBeamComboDamage = damage("annihilatorBeamComboDamage", 20);
		novaBeamChargedDamage = damage("novaBeamChargedDamage", 10);
		plasmaMP3BeamChargedDamage = damage("plasmaMP3BeamChargedDamage", 10);
		missileDamage = damage("missileDamage", 10);
		superMissileDamage = damage("superMissileDamage", 30);

		// Virtual call: a ClientProxy's override runs here instead.
		createTypes();
		// MC3Blocks.init fills MC3Items.skull and MC3Fluids.init adds the buckets; the tabs read
		// both, so they come last.
		MC3Items.init();
		MC3Blocks.init();
		MC3Fluids.init();
		MC3CreativeTabs.init();
		// The biomes read their blocks from MC3Blocks, and the worlds are made of the biomes.
		BiomeRegistry.init();
		// Must follow the reads above, since it registers the worlds under aetherdim and
		// darkaetherdim and reads more keys from the same configuration.
		registerWorlds();
	}

	public void init(FMLInitializationEvent event) {
		// Runs after preInit, so MC3Items already holds the beam, ship and light crystal used as
		// icons.
		Achievements.init();
	}

	public void postInit(FMLPostInitializationEvent event) {
		// The other mods have filled their registries by now; each compat runs only with its mod.
		if (Loader.isModLoaded("TConstruct")) TConstructCompat.runCompat(Loader.isModLoaded("prcompat"));
		if (Loader.isModLoaded("exnihilo")) ExNihiloCompat.runCompat();
		if (Loader.isModLoaded("magicalcrops")) MagicalCropsCompat.runCompat();
		if (Loader.isModLoaded("GalacticraftCore")) GalacticraftCoreCompat.runCompat();
		// Saving after every read writes any key missing from the file with its default, including
		// those read in registerWorlds.
		config.save();
		Main.logger.info("mc3 " + Main.version + " loaded, configuration in " + config);
	}

	/**
	 * Client-only code is not run on the server.
	 */
	public void executeClientCode(IClientCode code) {
	}

	/**
	 * The light world converts vanilla mobs into their dark kind (DimensionHandler.update), the
	 * dark world and the Nether hurt what is not resistant (DimensionHandler.damageEntity).
	 */
	private static void registerWorlds() {
		// Both worlds share AetherWorldProvider and use their own id as the provider type id;
		// false asks Forge not to keep them loaded.
		for (int dim : new int[] {aetherdim, darkaetherdim}) {
			DimensionManager.registerProviderType(dim, AetherWorldProvider.class, false);
			DimensionManager.registerDimension(dim, dim);
		}
		// The light world's value is fixed at 1 rather than read from the configuration.
		DimensionHandler.registerLightDim(aetherdim, 1F);
		DimensionHandler.registerDarkDim(darkaetherdim, config.getFloat("darkDamage", "Dimensions", 1, 0, Float.MAX_VALUE, "Damage dealt each tick by the dark world's air."));
		// -1 is the Nether's dimension id; its heat damage per tick comes from heatDamage, 1 by
		// default.
		DimensionHandler.registerHeatDim(-1, config.getFloat("heatDamage", "Dimensions", 1, 0, Float.MAX_VALUE, "Damage dealt each tick by the Nether's heat."));
		// Each call maps a vanilla mob class to the dark class it is turned into; twelve pairs in
		// all, the wither skull included.
		DimensionHandler.registerDarkMob(EntitySkeleton.class, DarkSkeleton.class);
		DimensionHandler.registerDarkMob(EntityCreeper.class, DarkCreeper.class);
		DimensionHandler.registerDarkMob(EntityZombie.class, DarkZombie.class);
		DimensionHandler.registerDarkMob(EntityPigZombie.class, DarkPigZombie.class);
		DimensionHandler.registerDarkMob(EntityBlaze.class, DarkBlaze.class);
		DimensionHandler.registerDarkMob(EntityGhast.class, DarkGhast.class);
		DimensionHandler.registerDarkMob(EntitySilverfish.class, DarkSilverfish.class);
		DimensionHandler.registerDarkMob(EntitySpider.class, DarkSpider.class);
		DimensionHandler.registerDarkMob(EntityWitch.class, DarkWitch.class);
		DimensionHandler.registerDarkMob(EntityWither.class, DarkWither.class);
		DimensionHandler.registerDarkMob(EntityWitherSkull.class, DarkWitherSkull.class);
		DimensionHandler.registerDarkMob(EntityCaveSpider.class, DarkCaveSpider.class);
	}

	// Beam types in the order of Beam.beams, then the visors; ClientProxy builds the client's own
	// in the same order.
	protected void createTypes() {
		// Only the first entry of each Beam.beams row, the name, is used; the new objects are not
		// kept here.
		for (String[] beam : Beam.beams) new BeamType(beam[0]);
		combat = new VisorType("combat");
		thermal = new VisorType("thermal");
		xray = new VisorType("xray");
		echo = new VisorType("echo");
		darkv = new VisorType("dark");
	}

	private static List<String> mobs(String name, String[] def, String comment) {
		// Example: a missing icemobs key yields a list holding only "SnowMan".
		return Arrays.asList(config.getStringList(name, "Mobs", def, comment));
	}

	private static float damage(String name, float def) {
		// Each damage value is allowed from 0 to Float.MAX_VALUE and is saved with an empty
		// comment.
		return config.getFloat(name, "Damage", def, 0, Float.MAX_VALUE, "");
	}
}
