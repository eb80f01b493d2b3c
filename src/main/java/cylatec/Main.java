/*
 * Serves as the mod's entry point: FML calls the phase handlers, and preInit does most of the
 * wiring. preInit reads the version, opens the "MC3" message channel with 22 message types, runs
 * the proxy, registers entities, tile entities and spawns, and attaches event, tick, client and
 * chunk-loading handlers. The later phases hand off to the proxy, and server start registers seven
 * commands. The static helpers are used from elsewhere: healing that spills into armor energy,
 * per-UUID ball rotation kept in two shared maps, damage-source builders, a potion-effect builder
 * and client music selection.
 */
package cylatec;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.ModContainer;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import cylatec.armor.MetroidArmorHelper;
import cylatec.biomes.BiomeRegistry;
import cylatec.client.ClientProxy;
import cylatec.client.KeyBindingsMetroid;
import cylatec.client.MetroidClientEventHandler;
import cylatec.client.gui.GuiCredits;
import cylatec.commands.Freeze;
import cylatec.commands.ID;
import cylatec.commands.Logbook;
import cylatec.commands.MC3Summon;
import cylatec.commands.MC3Win;
import cylatec.commands.Refill;
import cylatec.commands.Ships;
import cylatec.entity.item.EntityLargeEnergyRefill;
import cylatec.entity.item.EntityMissileRefill;
import cylatec.entity.item.EntityShip;
import cylatec.entity.item.EntitySmallEnergyRefill;
import cylatec.entity.item.EntityUltraEnergyRefill;
import cylatec.entity.mob.EntityCacatac;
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
import cylatec.entity.projectile.EntityAnnihilatorBolt;
import cylatec.entity.projectile.EntityBomb;
import cylatec.entity.projectile.EntityChargedAnnihilatorBolt;
import cylatec.entity.projectile.EntityChargedDarkBolt;
import cylatec.entity.projectile.EntityChargedIceBolt;
import cylatec.entity.projectile.EntityChargedLightBolt;
import cylatec.entity.projectile.EntityChargedNovaBolt;
import cylatec.entity.projectile.EntityChargedPlasmaBolt;
import cylatec.entity.projectile.EntityChargedPlasmaMP3Bolt;
import cylatec.entity.projectile.EntityChargedPowerBolt;
import cylatec.entity.projectile.EntityChargedWaveBolt;
import cylatec.entity.projectile.EntityDarkBolt;
import cylatec.entity.projectile.EntityDarkBurst;
import cylatec.entity.projectile.EntityFireBolt;
import cylatec.entity.projectile.EntityFlamethrower;
import cylatec.entity.projectile.EntityFocusBolt;
import cylatec.entity.projectile.EntityIceBolt;
import cylatec.entity.projectile.EntityIceSpreader;
import cylatec.entity.projectile.EntityLightBolt;
import cylatec.entity.projectile.EntityMissile;
import cylatec.entity.projectile.EntityNovaBolt;
import cylatec.entity.projectile.EntityPhazonBeam;
import cylatec.entity.projectile.EntityPlasmaBolt;
import cylatec.entity.projectile.EntityPlasmaMP3Bolt;
import cylatec.entity.projectile.EntityPowerBolt;
import cylatec.entity.projectile.EntityPowerBomb;
import cylatec.entity.projectile.EntityPulse;
import cylatec.entity.projectile.EntitySonicBoom;
import cylatec.entity.projectile.EntitySunBurst;
import cylatec.entity.projectile.EntitySuperMissile;
import cylatec.entity.projectile.EntityWaveBolt;
import cylatec.entity.projectile.EntityWavebuster;
import cylatec.init.MC3Items;
import cylatec.networking.MetroidBeamPacket;
import cylatec.networking.MetroidConfigPacket;
import cylatec.networking.MetroidDataSyncPacket;
import cylatec.networking.MetroidDimMountPacket;
import cylatec.networking.MetroidDownPacket;
import cylatec.networking.MetroidFirePacket;
import cylatec.networking.MetroidHyperPacket;
import cylatec.networking.MetroidJumpPacket;
import cylatec.networking.MetroidLockPacket;
import cylatec.networking.MetroidLogPacket;
import cylatec.networking.MetroidMaxEnergyPacket;
import cylatec.networking.MetroidMessagePacket;
import cylatec.networking.MetroidMissileChangePacket;
import cylatec.networking.MetroidMorphPacket;
import cylatec.networking.MetroidMountedPacket;
import cylatec.networking.MetroidMusicResetPacket;
import cylatec.networking.MetroidPayloadPacket;
import cylatec.networking.MetroidPhazonChangePacket;
import cylatec.networking.MetroidPlanetTravelPacket;
import cylatec.networking.MetroidPowerBombChangePacket;
import cylatec.networking.MetroidRespawnPacket;
import cylatec.networking.MetroidWinGamePacket;
import cylatec.tileentity.TileEntityDarkBeacon;
import cylatec.tileentity.TileEntityDoor;
import cylatec.tileentity.TileEntityEnergyFlush;
import cylatec.tileentity.TileEntityEnergyTester;
import cylatec.tileentity.TileEntityGenerator;
import cylatec.tileentity.TileEntityHiddenPassage;
import cylatec.tileentity.TileEntityImitation;
import cylatec.tileentity.TileEntityInvisiblePlatform;
import cylatec.tileentity.TileEntityLightAura;
import cylatec.tileentity.TileEntityMetroidSkull;
import cylatec.world.MetroidChunkLoadingCallback;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.MusicTicker;
import net.minecraft.client.resources.SimpleReloadableResourceManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.util.MathHelper;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.ForgeChunkManager;
import net.minecraftforge.common.MinecraftForge;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The modid "mc3" must match the instance annotation below and the id that preInit searches for in
 * the mod list.
 */
@Mod(modid = "mc3")
public class Main {

	/**
	 * FML injects the loaded mod object here, so static code can pass it where a mod instance is
	 * required.
	 */
	@Mod.Instance("mc3")
	public static Main instance;

	/**
	 * Running total of ball rotation per entity UUID; it only grows through addBallRot.
	 */
	private final static Map<UUID, Float> ballrot = new HashMap<UUID, Float>();
	/**
	 * Value the matching entry in ballrot held before the last addBallRot, so that getBallRot can
	 * interpolate between the two.
	 */
	private final static Map<UUID, Float> ballrotprev = new HashMap<UUID, Float>();

	/**
	 * Interpolation fraction read by the one-argument getBallRot; nothing in this class assigns
	 * it.
	 */
	public static float partial;

	/**
	 * Stays "ERROR" when no loaded mod reports the id "mc3".
	 */
	public static String version;

	public static final CommandPass pass = new CommandPass();

	public static Logger logger = LogManager.getLogger("Metroid Cubed 3");

	/**
	 * FML fills this with ClientProxy on the client and CommonProxy on a dedicated server, so
	 * calls through proxy run side-specific code.
	 */
	@SidedProxy(clientSide = "cylatec.client.ClientProxy", serverSide = "cylatec.CommonProxy")
	public static CommonProxy proxy;

	/**
	 * Null until preInit creates the channel, so any send before that would throw.
	 */
	public static SimpleNetworkWrapper network;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		// Looks up this mod's version in the loaded mod list
		version = "ERROR";
		Loader.instance().getModList();
		// If several containers reported "mc3", the last one's version would win.
		for (ModContainer mod : Loader.instance().getModList()) {
			if (mod.getModId().equals("mc3")) {
				version = mod.getVersion();
			}
		}

		// Registers the GUI handler against this mod instance, so GUIs can be opened by id.
		NetworkRegistry.INSTANCE.registerGuiHandler(this, new MC3GuiHandler());

		// Discriminators 0 to 21 below must be unique and registered in the same order with the
		// same ids on client and server, or packets decode as the wrong class. Add new messages
		// with the next free id rather than renumbering.
		network = NetworkRegistry.INSTANCE.newSimpleChannel("MC3");

		// Ids 0 to 13 are handled on the server, so these messages travel from client to server.
		network.registerMessage(MetroidHyperPacket.Handler.class,
				MetroidHyperPacket.class, 0, Side.SERVER);

		network.registerMessage(MetroidFirePacket.Handler.class,
				MetroidFirePacket.class, 1, Side.SERVER);

		network.registerMessage(MetroidMorphPacket.Handler.class,
				MetroidMorphPacket.class, 2, Side.SERVER);

		network.registerMessage(MetroidLockPacket.Handler.class,
				MetroidLockPacket.class, 3, Side.SERVER);

		network.registerMessage(MetroidPhazonChangePacket.Handler.class,
				MetroidPhazonChangePacket.class, 4, Side.SERVER);

		network.registerMessage(MetroidMissileChangePacket.Handler.class,
				MetroidMissileChangePacket.class, 5, Side.SERVER);

		network.registerMessage(MetroidPowerBombChangePacket.Handler.class,
				MetroidPowerBombChangePacket.class, 6, Side.SERVER);

		network.registerMessage(MetroidPlanetTravelPacket.Handler.class,
				MetroidPlanetTravelPacket.class, 7, Side.SERVER);

		network.registerMessage(MetroidMountedPacket.Handler.class,
				MetroidMountedPacket.class, 8, Side.SERVER);

		network.registerMessage(MetroidDownPacket.Handler.class,
				MetroidDownPacket.class, 9, Side.SERVER);

		network.registerMessage(MetroidJumpPacket.Handler.class,
				MetroidJumpPacket.class, 10, Side.SERVER);

		network.registerMessage(MetroidBeamPacket.Handler.class,
				MetroidBeamPacket.class, 11, Side.SERVER);

		network.registerMessage(MetroidRespawnPacket.Handler.class,
				MetroidRespawnPacket.class, 12, Side.SERVER);

		network.registerMessage(MetroidPayloadPacket.Handler.class,
				MetroidPayloadPacket.class, 13, Side.SERVER);

		// Ids 14 to 21 are handled on the client, so these messages travel from server to client.
		network.registerMessage(MetroidLogPacket.Handler.class,
				MetroidLogPacket.class, 14, Side.CLIENT);

		network.registerMessage(MetroidConfigPacket.Handler.class,
				MetroidConfigPacket.class, 15, Side.CLIENT);

		network.registerMessage(MetroidDataSyncPacket.Handler.class,
				MetroidDataSyncPacket.class, 16, Side.CLIENT);

		network.registerMessage(MetroidMaxEnergyPacket.Handler.class,
				MetroidMaxEnergyPacket.class, 17, Side.CLIENT);

		network.registerMessage(MetroidDimMountPacket.Handler.class,
				MetroidDimMountPacket.class, 18, Side.CLIENT);

		network.registerMessage(MetroidMessagePacket.Handler.class,
				MetroidMessagePacket.class, 19, Side.CLIENT);

		network.registerMessage(MetroidWinGamePacket.Handler.class,
				MetroidWinGamePacket.class, 20, Side.CLIENT);

		network.registerMessage(MetroidMusicResetPacket.Handler.class,
				MetroidMusicResetPacket.class, 21, Side.CLIENT);

		// Runs after the channel exists, so proxy code can already use network.
		proxy.preInit(event);

		registerEntities();

		// These two handlers go on the Forge event bus, while the tick handler below goes on the
		// separate FML bus.
		MinecraftForge.EVENT_BUS.register(new MetroidEventHandler());
		MinecraftForge.EVENT_BUS.register(new MainEventHandler());

		// Kept in a final local so the client block can call init on the same instance that is
		// registered on the FML bus.
		final MetroidTickHandler handler = new MetroidTickHandler();

		FMLCommonHandler.instance().bus().register(handler);

		// The body is marked client-only because it touches client classes such as Minecraft; the
		// proxy decides whether to run it.
		proxy.executeClientCode(new IClientCode() {
			@Override
			@SideOnly(Side.CLIENT)
			public void execute() {
				// Besides listening for events, a ReloadListener is added to the resource manager,
				// which is cast to SimpleReloadableResourceManager to accept it.
				MinecraftForge.EVENT_BUS.register(new MetroidClientEventHandler());
				((SimpleReloadableResourceManager) Minecraft.func_71410_x().func_110442_L())
				.func_110542_a(new MetroidClientEventHandler.ReloadListener());
				// Tick handler init runs only inside this client block, after the client listeners
				// are in place.
				handler.init();
			}
		});

		// Forge needs a loading callback for a mod before it can hand that mod forced-chunk
		// tickets.
		ForgeChunkManager.setForcedChunkLoadingCallback(this,
				new MetroidChunkLoadingCallback());
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		// All init work is on the side-specific proxy.
		proxy.init(event); 
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {
		// As with init, post-initialization is left to the proxy.
		proxy.postInit(event);
	}

	@Mod.EventHandler
	public void onServerStarting(FMLServerStartingEvent event) {
		// Commands are registered anew on each server start, so every world gets all seven.
		event.registerServerCommand(new Refill());
		event.registerServerCommand(new Ships());
		event.registerServerCommand(new ID());
		event.registerServerCommand(new Freeze());
		event.registerServerCommand(new Logbook());
		event.registerServerCommand(new MC3Win());
		event.registerServerCommand(new MC3Summon());
	}

	/**
	 * Each entity gets a mod-local id, tracking range 64 and update frequency 1, with velocity
	 * updates on. Ids must stay unchanged and unique across client and server so spawn packets
	 * resolve to the right class.
	 */
	public void registerEntities() {
		EntityRegistry.registerModEntity(EntityPowerBolt.class, "powerbolt", 0,
				this, 64, 1, true);

		EntityRegistry.registerModEntity(EntityChargedPowerBolt.class,
				"chargedpowerbolt", 1, this, 64, 1, true);

		EntityRegistry.registerModEntity(EntityWaveBolt.class, "wavebolt", 2,
				this, 64, 1, true);

		EntityRegistry.registerModEntity(EntityChargedWaveBolt.class,
				"chargedwavebolt", 3, this, 64, 1, true);

		EntityRegistry.registerModEntity(EntityIceBolt.class, "icebolt", 4,
				this, 64, 1, true);

		EntityRegistry.registerModEntity(EntityChargedIceBolt.class,
				"chargedicebolt", 5, this, 64, 1, true);

		EntityRegistry.registerModEntity(EntityPlasmaBolt.class, "plasmabolt",
				6, this, 64, 1, true);

		EntityRegistry.registerModEntity(EntityChargedPlasmaBolt.class,
				"chargedplasmabolt", 7, this, 64, 1, true);

		EntityRegistry.registerModEntity(EntityDarkBolt.class, "darkbolt", 8,
				this, 64, 1, true);

		EntityRegistry.registerModEntity(EntityChargedDarkBolt.class,
				"chargeddarkbolt", 9, this, 64, 1, true);

		EntityRegistry.registerModEntity(EntityLightBolt.class, "lightbolt", 10,
				this, 64, 1, true);

		EntityRegistry.registerModEntity(EntityChargedLightBolt.class,
				"chargedlightbolt", 11, this, 64, 1, true);

		EntityRegistry.registerModEntity(EntityAnnihilatorBolt.class,
				"annihilatorbolt", 12, this, 64, 1, true);

		EntityRegistry.registerModEntity(EntityChargedAnnihilatorBolt.class,
				"chargedannihilatorbolt", 13, this, 64, 1, true);

		EntityRegistry.registerModEntity(EntityMissile.class, "missile", 14,
				this, 64, 1, true);

		EntityRegistry.registerModEntity(EntitySuperMissile.class,
				"supermissile", 15, this, 64, 1, true);

		EntityRegistry.registerModEntity(EntityWavebuster.class, "wavebuster",
				16, this, 64, 1, true);

		EntityRegistry.registerModEntity(EntityIceSpreader.class, "icespreader",
				17, this, 64, 1, true);

		EntityRegistry.registerModEntity(EntityFlamethrower.class,
				"flamethrower", 18, this, 64, 1, true);

		EntityRegistry.registerModEntity(EntityDarkBurst.class, "darkburst", 19,
				this, 64, 1, true);

		EntityRegistry.registerModEntity(EntitySunBurst.class, "sunburst", 20,
				this, 64, 1, true);

		EntityRegistry.registerModEntity(EntitySonicBoom.class, "sonicboom", 21,
				this, 64, 1, true);

		EntityRegistry.registerModEntity(EntityPhazonBeam.class, "phazonbeam",
				22, this, 64, 1, true);

		EntityRegistry.registerModEntity(EntityMissileRefill.class,
				"missilerefill", 23, this, 64, 1, true);

		EntityRegistry.registerModEntity(EntitySmallEnergyRefill.class,
				"smallenergyrefill", 24, this, 64, 1, true);

		EntityRegistry.registerModEntity(EntityLargeEnergyRefill.class,
				"largeenergyrefill", 25, this, 64, 1, true);

		EntityRegistry.registerModEntity(EntityUltraEnergyRefill.class,
				"ultraenergyrefill", 26, this, 64, 1, true);

		// Bombs are registered without velocity updates, unlike the bolts around them.
		EntityRegistry.registerModEntity(EntityBomb.class, "bomb", 27, this, 64,
				1, false);

		EntityRegistry.registerModEntity(EntityPulse.class, "pulse", 28, this,
				64, 1, true);

		EntityRegistry.registerModEntity(EntityFireBolt.class, "firebolt", 29,
				this, 64, 1, true);

		EntityRegistry.registerModEntity(EntityFocusBolt.class, "focusbolt", 30,
				this, 64, 1, true);

		// Like the bomb, the power bomb gets no velocity updates.
		EntityRegistry.registerModEntity(EntityPowerBomb.class, "powerbomb", 31,
				this, 64, 1, false);

		// The ship is sent updates every 20 ticks instead of every tick.
		EntityRegistry.registerModEntity(EntityShip.class, "metroidship", 32,
				this, 64, 20, true);

		EntityRegistry.registerModEntity(EntityCacatac.class, "cacatac", 33,
				this, 64, 1, true);

		EntityRegistry.registerModEntity(DarkSkeleton.class, "darkSkeleton", 34,
				this, 64, 1, true);

		EntityRegistry.registerModEntity(DarkCreeper.class, "darkCreeper", 35,
				this, 64, 1, true);

		EntityRegistry.registerModEntity(DarkZombie.class, "darkZombie", 36,
				this, 64, 1, true);

		EntityRegistry.registerModEntity(DarkPigZombie.class, "darkPigZombie",
				37, this, 64, 1, true);

		EntityRegistry.registerModEntity(DarkBlaze.class, "darkBlaze", 38, this,
				64, 1, true);

		EntityRegistry.registerModEntity(DarkGhast.class, "darkGhast", 39, this,
				64, 1, true);

		EntityRegistry.registerModEntity(DarkSilverfish.class, "darkSilverfish",
				40, this, 64, 1, true);

		EntityRegistry.registerModEntity(DarkSpider.class, "darkSpider", 41,
				this, 64, 1, true);

		EntityRegistry.registerModEntity(DarkWitch.class, "darkWitch", 42,
				this, 64, 1, true);

		EntityRegistry.registerModEntity(DarkWitch.class, "darkWitch", 43,
				this, 64, 1, true);

		EntityRegistry.registerModEntity(DarkWither.class, "darkWitherBoss",
				44, this, 64, 1, true);

		EntityRegistry.registerModEntity(DarkWitherSkull.class,
				"darkWitherSkull", 45, this, 64, 1, true);

		EntityRegistry.registerModEntity(DarkCaveSpider.class, "darkCaveSpider",
				46, this, 64, 1, true);

		EntityRegistry.registerModEntity(EntityNovaBolt.class, "novabolt", 47,
				this, 64, 1, true);

		EntityRegistry.registerModEntity(EntityChargedNovaBolt.class,
				"chargednovabolt", 48, this, 64, 1, true);

		EntityRegistry.registerModEntity(EntityPlasmaMP3Bolt.class,
				"plasmamp3bolt", 49, this, 64, 1, true);

		EntityRegistry.registerModEntity(EntityChargedPlasmaMP3Bolt.class,
				"chargedplasmamp3bolt", 50, this, 64, 1, true);

		// Tile entities are saved under these string ids, so renaming one stops existing saved
		// blocks from loading as that class.
		GameRegistry.registerTileEntity(TileEntityLightAura.class,
				"mc3lightaura");

		GameRegistry.registerTileEntity(TileEntityInvisiblePlatform.class,
				"xray");

		GameRegistry.registerTileEntity(TileEntityHiddenPassage.class,
				"nonxray");

		GameRegistry.registerTileEntity(TileEntityDoor.class, "door");

		GameRegistry.registerTileEntity(TileEntityEnergyTester.class,
				"energytester");

		GameRegistry.registerTileEntity(TileEntityGenerator.class, "generator");

		GameRegistry.registerTileEntity(TileEntityEnergyFlush.class,
				"energyflush");

		GameRegistry.registerTileEntity(TileEntityImitation.class, "imitation");

		GameRegistry
		.registerTileEntity(TileEntityMetroidSkull.class, "mc3skull");

		GameRegistry
		.registerTileEntity(TileEntityDarkBeacon.class, "mc3beacon");

		// addSpawn takes weight, minimum and maximum group size, creature type and biomes: here
		// weight 50 and groups of 2 to 6 as a creature in three biomes.
		EntityRegistry.addSpawn(EntityCacatac.class, 50, 2, 6,
				EnumCreatureType.creature, BiomeGenBase.field_76782_w,
				BiomeGenBase.field_76792_x, BiomeGenBase.field_150574_L);

		// The same mob also spawns at weight 25 as a water creature in three other biomes.
		EntityRegistry.addSpawn(EntityCacatac.class, 25, 2, 6,
				EnumCreatureType.waterCreature, BiomeGenBase.field_150575_M,
				BiomeGenBase.field_76776_l, BiomeGenBase.field_76771_b);

		// It also spawns as a monster at weight 25 in one further biome.
		EntityRegistry.addSpawn(EntityCacatac.class, 25, 2, 6,
				EnumCreatureType.monster, BiomeGenBase.field_76778_j);
	}

	/**
	 * Heals the player as far as heal allows, then turns any surplus into armor energy at 5 energy
	 * per point. Example: heal 5 and health 8 heals 5, and the remaining 3 adds 15 energy.
	 */
	public static void addHealth(EntityPlayer player, float health) {
		float heal = player.func_110138_aP() - player.func_110143_aJ();
		// Clamped so that a player already above the first value never gets negative healing.
		if (heal < 0) {
			heal = 0;
		}
		// When the amount fits in heal, all of it goes to healing, e.g. heal 5 and health 4 heals
		// 4 with no energy change.
		if (health <= heal) {
			player.func_70691_i(health);
		} else {
			health = health - heal;
			player.func_70691_i(heal);
			// Armor slots 0 to 3 are read as boots, leggings, chestplate and helmet.
			ItemStack boots = player.func_82169_q(0);
			ItemStack leggings = player.func_82169_q(1);
			ItemStack chestplate = player.func_82169_q(2);
			ItemStack helmet = player.func_82169_q(3);
			// The surplus becomes energy only with all four slots holding Metroid armor; otherwise
			// it is discarded.
			if (MetroidArmorHelper.isMetroidArmor(boots)
					&& MetroidArmorHelper.isMetroidArmor(leggings)
					&& MetroidArmorHelper.isMetroidArmor(chestplate)
					&& MetroidArmorHelper.isMetroidArmor(helmet)) {
				// Energy is stored on the chestplate stack alone.
				MetroidArmorHelper.changeEnergy(chestplate, health * 5);
			}
		}
	}

	/**
	 * Interpolates linearly between the previous and current rotation by partial. For example,
	 * prev 10, current 20 and partial 0.25 give 12.5. An unknown id returns 0 and adds no entry.
	 */
	public static float getBallRot(UUID id, float partial) {
		if (ballrot.containsKey(id)) {
			// A missing previous value is stored as 0, so the first interpolation starts from
			// zero.
			if (!ballrotprev.containsKey(id)) {
				ballrotprev.put(id, 0F);
			}
			return ballrotprev.get(id)
					+ (ballrot.get(id) - ballrotprev.get(id)) * partial;
		}
		return 0.0F;
	}
	/**
	 * Same as the two-argument form, but uses the static partial field.
	 */
	public static float getBallRot(UUID id) {
		if (ballrot.containsKey(id)) {
			if (!ballrotprev.containsKey(id)) {
				ballrotprev.put(id, 0F);
			}
			return ballrotprev.get(id)
					+ (ballrot.get(id) - ballrotprev.get(id)) * partial;
		}
		return 0.0F;
	}

	/**
	 * The first call for an id sets previous 0 and current amnt. Later calls shift current into
	 * previous and add amnt, so two calls of 5 leave previous 5 and current 10.
	 */
	public static void addBallRot(UUID id, float amnt) {
		if (!ballrot.containsKey(id)) {
			ballrotprev.put(id, 0F);
			ballrot.put(id, amnt);
		} else {
			ballrotprev.put(id, ballrot.get(id));
			ballrot.put(id, ballrot.get(id) + amnt);
		}
	}

	/**
	 * Builds an indirect damage source of the given type from the projectile and whoever threw it,
	 * then applies func_76349_b in both branches.
	 */
	public static DamageSource causeProjectileDamage(EntityThrowable source,
			String type) {
		Entity thrower = source.func_85052_h();
		// Without a thrower, the projectile also stands in as the entity credited for the damage.
		if (thrower == null) {
			return new EntityDamageSourceIndirect(type, source, source)
			.func_76349_b();
		} else
			return new EntityDamageSourceIndirect(type, source, thrower)
			.func_76349_b();
	}

	/**
	 * Decides whether the entity counts as holding a weapon, based on its held item and client
	 * input.
	 */
	@SideOnly(Side.CLIENT)
	public static boolean isHoldingBeam(EntityLivingBase player) {
		// An empty hand never counts.
		if (player.func_70694_bm() != null) {
			Item item = player.func_70694_bm().func_77973_b();
			if (item == MC3Items.beam) {
				// For the beam, any entity other than field_71439_g counts; that one counts only
				// while MetroidTickHandler.fire is set or the missile key is down.
				return player != Minecraft.func_71410_x().field_71439_g
						|| MetroidTickHandler.fire
						|| KeyBindingsMetroid.missile.func_151470_d();
			} else if (item == MC3Items.gfGun) {
				// For gfGun the answer depends only on the client key binding, not on which entity
				// is passed.
				return Minecraft.func_71410_x().field_71474_y.field_74313_G
						.func_151470_d();
			}
		}
		return false;
	}

	/**
	 * Builds an effect with the given id, duration and strength.
	 */
	public static PotionEffect createEffectNoCurative(int potionId,
			int duration, int strength) {
		PotionEffect effect = new PotionEffect(potionId, duration, strength,
				true);
		// An empty curative list means no item can remove this effect.
		effect.setCurativeItems(new ArrayList<ItemStack>());
		return effect;
	}

	/**
	 * Damage is typed "mc3.beam" and credited to source, then func_76349_b is applied as in
	 * causeProjectileDamage.
	 */
	public static DamageSource causeBeamDamage(Entity proj, Entity source) {
		return new EntityDamageSource("mc3.beam", source).func_76349_b();
	}

	/**
	 * The credits screen takes priority: branches 0, 1 and 2 choose a credits track. Any other
	 * branch falls through to the biome check, and null means no matching music.
	 */
	@SideOnly(Side.CLIENT)
	public static MusicTicker.MusicType getMetroidMusic(Minecraft mc) {
		if (mc.field_71462_r instanceof GuiCredits) {
			switch (((GuiCredits) mc.field_71462_r).branch) {
			case 0:
				return ClientProxy.PRIMECREDITS;
			case 1:
				return ClientProxy.PRIME2CREDITS;
			case 2:
				return ClientProxy.PRIME3CREDITS;
			}
		}
		// The biome lookup needs both field_71441_e and field_71439_g set, and uses the floored x
		// and z coordinates of field_71439_g.
		if (mc.field_71441_e != null && mc.field_71439_g != null) {
			BiomeGenBase biome = mc.field_71441_e.func_72807_a(
					MathHelper.func_76128_c(mc.field_71439_g.field_70165_t),
					MathHelper.func_76128_c(mc.field_71439_g.field_70161_v));
			// Biomes are matched by identity against BiomeRegistry, and each of seven biomes maps
			// to one music type.
			if (biome == BiomeRegistry.biomeTallonOverworld) {
				return ClientProxy.TALLONOVERWORLD;
			} else if (biome == BiomeRegistry.biomeChozoRuins) {
				return ClientProxy.CHOZORUINS;
			} else if (biome == BiomeRegistry.biomePhendranaDrifts) {
				return ClientProxy.PHENDRANADRIFTS;
			} else if (biome == BiomeRegistry.biomeAgon) {
				return ClientProxy.AGON;
			} else if (biome == BiomeRegistry.biomeAether) {
				return ClientProxy.TEMPLEGROUNDS;
			} else if (biome == BiomeRegistry.biomeDarkAgon) {
				return ClientProxy.DARKAGON;
			} else if (biome == BiomeRegistry.biomeDarkAether) {
				return ClientProxy.SKYTEMPLEGROUNDS;
			}
		}
		return null;
	}
}
