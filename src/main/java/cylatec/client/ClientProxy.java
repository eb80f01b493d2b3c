/*
 * Client half of the proxy. preInit and init each call CommonProxy's version first and then add
 * what only the client needs: option values from the shared config, music types, armour models and
 * key bindings in preInit, then entity, tile entity, item and block renderers in init.
 * createTypes, a CommonProxy hook, builds beam and visor types that carry textures and sounds, and
 * executeClientCode runs the given code at once. The static fields serve as client-wide settings
 * and resources read elsewhere.
 */
package cylatec.client;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.util.HashMap;
import java.util.Map;

import cylatec.CommonProxy;
import cylatec.IClientCode;
import cylatec.api.BeamType;
import cylatec.api.VisorType;
import cylatec.client.models.armor.ModelDarkSuit;
import cylatec.client.models.armor.ModelGFMCPrime2;
import cylatec.client.renderers.block.RenderCipherTotemBase;
import cylatec.client.renderers.entity.mob.RenderCacatac;
import cylatec.client.renderers.entity.mob.dark.RenderDarkCaveSpider;
import cylatec.client.renderers.entity.mob.dark.RenderDarkSilverfish;
import cylatec.client.renderers.entity.mob.dark.RenderDarkSkeleton;
import cylatec.client.renderers.entity.mob.dark.RenderDarkSpider;
import cylatec.client.renderers.entity.mob.dark.RenderDarkZombie;
import cylatec.client.renderers.entity.projectile.RenderChargedNovaBolt;
import cylatec.client.renderers.entity.projectile.RenderChargedPlasmaMP3Bolt;
import cylatec.client.renderers.entity.projectile.RenderNovaBolt;
import cylatec.client.renderers.item.BeamRenderer;
import cylatec.client.renderers.tileentity.TileEntityBasicImitationRenderer;
import cylatec.client.renderers.tileentity.TileEntityDoorRenderer;
import cylatec.client.renderers.tileentity.TileEntityHiddenPassageRenderer;
import cylatec.client.renderers.tileentity.TileEntityInvisiblePlatformRenderer;
import cylatec.entity.mob.EntityCacatac;
import cylatec.entity.mob.dark.DarkCaveSpider;
import cylatec.entity.mob.dark.DarkPigZombie;
import cylatec.entity.mob.dark.DarkSilverfish;
import cylatec.entity.mob.dark.DarkSkeleton;
import cylatec.entity.mob.dark.DarkSpider;
import cylatec.entity.mob.dark.DarkZombie;
import cylatec.entity.projectile.EntityChargedNovaBolt;
import cylatec.entity.projectile.EntityChargedPlasmaMP3Bolt;
import cylatec.entity.projectile.EntityNovaBolt;
import cylatec.init.MC3Items;
import cylatec.items.Beam;
import cylatec.tileentity.TileEntityDoor;
import cylatec.tileentity.TileEntityHiddenPassage;
import cylatec.tileentity.TileEntityImitation;
import cylatec.tileentity.TileEntityInvisiblePlatform;

import net.minecraft.block.Block;
import net.minecraft.client.audio.MusicTicker;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.EnumHelperClient;
import net.minecraftforge.client.MinecraftForgeClient;

public class ClientProxy extends CommonProxy {

	/**
	 * Music types; each stays null until preInit adds it.
	 */
	public static MusicTicker.MusicType PRIMECREDITS, PRIME2CREDITS, PRIME3CREDITS, TALLONOVERWORLD, CHOZORUINS,
			PHENDRANADRIFTS, AGON, TEMPLEGROUNDS, DARKAGON, SKYTEMPLEGROUNDS;

	// Options; GuiMetroidOptions edits and saves the first nine.
	public static float hudopa;
	public static boolean useShaders, renderHUD, renderRadar, useVariaModelMH, beamSwap, useModels, p2icon;
	public static int radarW;
	// Radar reach in blocks, across and up or down; the server sends its own (MetroidConfigPacket).
	public static int radarRconf = 32, radarDconf = 8;
	// Blocks the x-ray visor outlines, with their outline colours.
	public static Map<Block, Integer> xrayblocksconf = new HashMap<Block, Integer>();
	// Energy tanks the server allows; the HUD sizes its tank boxes by it.
	public static int maxenergy;

	/**
	 * Armour models built once in preInit and shared by every wearer.
	 */
	public static ModelBiped dark, gfmcp2;

	/**
	 * Icon the power beam shows while p2icon is on; tex turns this into
	 * mc3:textures/gui/beams/power2.png.
	 */
	private static final ResourceLocation power2 = tex("textures/gui/beams/power2");

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// config is read right after this returns, so the common start-up must have it ready.
		super.preInit(event);
		// Each option is read with a default that Forge also writes into the file when the key is
		// missing; opacity comes back as a double and is narrowed to float.
		hudopa = (float)config.get("Options", "HUD Opacity", 0.5, "Opacity of the HUD (does not affect the helmet areas of the HUD).").setMinValue(0.0).setMaxValue(1.0).getDouble(0.5);
		useShaders = config.get("Options", "Use shaders", true, "Should Metroid Cubed 3 use it's internal shaders?").getBoolean(true);
		renderHUD = config.get("Options", "HUDdefault", true, "determines whether the visor HUD is visible or not when you first join a world after launch.").getBoolean(true);
		renderRadar = config.get("Options", "HUDradar", true, "determines whether the Radar is visible on the HUD.").getBoolean(true);
		useVariaModelMH = config.get("Options", "variamodel", false, "Use the Varia/Gravity/Phazon Suit model created by Example_Modeler?").getBoolean(false);
		radarW = config.get("Options", "radar width", 15, "Radius of the radar (on the screen).").setMinValue(1).setMaxValue(30).getInt(15);
		beamSwap = config.get("Options", "BeamSwap", false, "Swap the functions of use/attack for the beam.").getBoolean(false);
		useModels = config.get("Options", "usemodels", true, "Use custom armor models?").getBoolean(true);
		p2icon = config.get("Options", "p2icon", true, "Use the Metroid Prime 2 powerbeam icon").getBoolean(true);
		// Each entry is a block name and a colour, such as minecraft:diamond_ore=0x5DECF5.
		for (String entry : config.getStringList("xray blocks", "Options", new String[] {"minecraft:coal_ore=0x303030",
				"minecraft:iron_ore=0xD8AF93", "minecraft:gold_ore=0xFCEE4B", "minecraft:redstone_ore=0xFF0000",
				"minecraft:lit_redstone_ore=0xFF0000", "minecraft:lapis_ore=0x1D3FB5", "minecraft:diamond_ore=0x5DECF5",
				"minecraft:emerald_ore=0x17DD62"}, "Blocks the x-ray visor outlines, as name=colour.")) {
			// Each entry is split on '='; for minecraft:diamond_ore=0x5DECF5 the name finds the
			// block, and Integer.decode reads the 0x hex colour.
			String[] pair = entry.split("=");
			Block block = Block.func_149684_b(pair[0].trim());
			// Entries that do not split into exactly two parts, or whose name finds no block, are
			// skipped silently; a later entry for the same block replaces the earlier colour.
			if (pair.length == 2 && block != null) {
				xrayblocksconf.put(block, Integer.decode(pair[1].trim()));
			}
		}

		// The credits themes get the largest int for both delays, so the ticker waits that long
		// before playing one again; the area themes wait 1200 to 3600 ticks.
		PRIMECREDITS = music("PRIMECREDITS", Integer.MAX_VALUE, Integer.MAX_VALUE);
		PRIME2CREDITS = music("PRIME2CREDITS", Integer.MAX_VALUE, Integer.MAX_VALUE);
		PRIME3CREDITS = music("PRIME3CREDITS", Integer.MAX_VALUE, Integer.MAX_VALUE);
		TALLONOVERWORLD = music("TALLONOVERWORLD", 1200, 3600);
		CHOZORUINS = music("CHOZORUINS", 1200, 3600);
		PHENDRANADRIFTS = music("PHENDRANADRIFTS", 1200, 3600);
		AGON = music("AGON", 1200, 3600);
		TEMPLEGROUNDS = music("TEMPLEGROUNDS", 1200, 3600);
		DARKAGON = music("DARKAGON", 1200, 3600);
		SKYTEMPLEGROUNDS = music("SKYTEMPLEGROUNDS", 1200, 3600);

		dark = new ModelDarkSuit();
		gfmcp2 = new ModelGFMCPrime2();
		KeyBindingsMetroid.init();
	}

	@Override
	public void init(FMLInitializationEvent event) {
		super.init(event);
		RenderingRegistry.registerEntityRenderingHandler(EntityCacatac.class, new RenderCacatac());
		RenderingRegistry.registerEntityRenderingHandler(DarkSkeleton.class, new RenderDarkSkeleton());
		RenderingRegistry.registerEntityRenderingHandler(DarkZombie.class, new RenderDarkZombie());
		// Dark pig zombies reuse the dark zombie renderer class, with their own instance.
		RenderingRegistry.registerEntityRenderingHandler(DarkPigZombie.class, new RenderDarkZombie());
		RenderingRegistry.registerEntityRenderingHandler(DarkSilverfish.class, new RenderDarkSilverfish());
		RenderingRegistry.registerEntityRenderingHandler(DarkSpider.class, new RenderDarkSpider());
		RenderingRegistry.registerEntityRenderingHandler(DarkCaveSpider.class, new RenderDarkCaveSpider());
		RenderingRegistry.registerEntityRenderingHandler(EntityNovaBolt.class, new RenderNovaBolt());
		RenderingRegistry.registerEntityRenderingHandler(EntityChargedNovaBolt.class, new RenderChargedNovaBolt());
		RenderingRegistry.registerEntityRenderingHandler(EntityChargedPlasmaMP3Bolt.class, new RenderChargedPlasmaMP3Bolt());

		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityDoor.class, new TileEntityDoorRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityImitation.class, new TileEntityBasicImitationRenderer());
		// The platform and passage tile entities get their own renderers, which decide by visor
		// whether to draw them.
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityInvisiblePlatform.class, new TileEntityInvisiblePlatformRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityHiddenPassage.class, new TileEntityHiddenPassageRenderer());

		MinecraftForgeClient.registerItemRenderer(MC3Items.beam, new BeamRenderer());
		RenderingRegistry.registerBlockHandler(new RenderCipherTotemBase());
	}

	@Override
	public void executeClientCode(IClientCode code) {
		// On the client the code runs at once, on the calling thread.
		code.execute();
	}

	// The client's types carry icons, textures and sounds; they replace the server's and keep
	// the order of Beam.beams. The power beam shows the second icon while p2icon is on.
	@Override
	protected void createTypes() {
		// One type per row of Beam.beams, in that order; row[0] is the id that every resource name
		// is built from.
		for (String[] beam : Beam.beams) {
			final String id = beam[0];
			// rType groups the beams: dark, light and annihilator give 1, plasmamp3 and nova give
			// 3, and any other id gives 0, so "power" gives 0.
			int rType = id.equals("dark") || id.equals("light") || id.equals("annihilator") ? 1 : id.equals("plasmamp3") || id.equals("nova") ? 3 : 0;
			// For "power" this passes mc3:textures/gui/beams/power.png, mc3:item3d/powerbeam.png
			// and mc3:item3d/powercharge.png, the sounds mc3:power-charge and
			// mc3:power-chargeloop, and mc3:power_beam; the boolean is true only for annihilator.
			// The new object is not stored here.
			new BeamType(id, tex("textures/gui/beams/" + id), tex("item3d/" + id + "beam"), tex("item3d/" + id + "charge"), rType,
					id.equals("annihilator"), new ResourceLocation("mc3", id + "-charge"), new ResourceLocation("mc3", id + "-chargeloop"), "mc3:" + id + "_beam") {
				@Override
				public ResourceLocation getIcon(ItemStack stack) {
					// p2icon is read on each call, so changing it in the options takes effect
					// without rebuilding the types.
					return id.equals("power") && p2icon ? power2 : super.getIcon(stack);
				}
			};
		}
		// The five visor fields come from CommonProxy and are replaced with versions that carry a
		// texture and a sound.
		combat = visor("combat");
		thermal = visor("thermal");
		xray = visor("xray");
		echo = visor("echo");
		darkv = visor("dark");
		// Runs last, once every beam and visor type has been rebuilt.
		MetroidClientEventHandler.checkVisorMode();
	}

	private static ResourceLocation tex(String path) {
		// tex("textures/gui/visors/xray") gives mc3:textures/gui/visors/xray.png.
		return new ResourceLocation("mc3", path + ".png");
	}

	private static VisorType visor(String id) {
		// "thermal" gives the texture mc3:textures/gui/visors/thermal.png and the sound
		// mc3:thermal-visor.
		return new VisorType(id, tex("textures/gui/visors/" + id), new ResourceLocation("mc3", id + "-visor"));
	}

	private static MusicTicker.MusicType music(String name, int minDelay, int maxDelay) {
		// Adds an enum constant named MC3_ plus the name, with the sound mc3:music. plus the name
		// in lower case: "AGON" gives MC3_AGON and mc3:music.agon.
		return EnumHelperClient.addMusicType("MC3_" + name, new ResourceLocation("mc3", "music." + name.toLowerCase()), minDelay, maxDelay);
	}
}
