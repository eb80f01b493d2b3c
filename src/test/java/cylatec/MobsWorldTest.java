/*
 * Checks how mobs, worlds and dimensions behave once the game is started on the client side, with
 * the server worlds taken from Game.host() by dimension id. Small helpers build each scene: spawn
 * places and adds an entity, player adds a player at height 100 wearing the given suit items, and
 * cacatac spawns the mob through a biome's spawn list. The helpers all, last and tickets read back
 * live entities and the chunk tickets bound to one. The worlds, the client world and CommonProxy's
 * settings are shared by every test, so most tests use coordinates of their own and restore what
 * they swap in finally blocks.
 */
package cylatec;

import static org.junit.Assert.*;

import com.mojang.authlib.GameProfile;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import cylatec.biomes.BiomeRegistry;
import cylatec.client.ClientProxy;
import cylatec.entity.item.EntityShip;
import cylatec.entity.mob.EntityCacatac;
import cylatec.entity.mob.dark.DarkSkeleton;
import cylatec.entity.mob.dark.DarkZombie;
import cylatec.init.MC3Blocks;
import cylatec.init.MC3Items;
import cylatec.networking.MetroidPlanetTravelPacket;
import cylatec.planets.Planet;
import cylatec.world.gen.WorldGenSafeZone;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.ChunkCoordIntPair;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.ForgeChunkManager;

import org.junit.BeforeClass;
import org.junit.Test;

// Mobs, worlds and dimensions on the client side (the ship's planet choice and the music need it); the worlds are the server's.
public class MobsWorldTest {

	@BeforeClass
	public static void load() { Game.start(Side.CLIENT); }

	/**
	 * Resolves a dimension id to the server's world for it; the tests use -1 for the Nether and
	 * CommonProxy's ids for the light and dark worlds.
	 */
	private static WorldServer dim(int id) { return Game.host().server.func_71218_a(id); }

	/**
	 * Sets the position with zero yaw and pitch before adding the entity, so it joins the world
	 * where the test wants it, and returns it with its own type so callers can keep using it.
	 */
	private static <T extends Entity> T spawn(World w, T e, double x, double y, double z) {
		e.func_70012_b(x, y, z, 0, 0);
		w.func_72838_d(e);
		return e;
	}

	private static EntityPlayerMP player(WorldServer w, String name, double x, double z, Item... suit) {
		// Every player stands at height 100; with no suit items the player is bare, and the items
		// go to Game.wear in the order given.
		return Game.wear(spawn(w, Game.host().newPlayer(w, name), x, 100, z), suit);
	}

	// As the game's spawner does: the biome's entry builds the mob, places it, then calls onSpawnWithEgg.
	private static EntityCacatac cacatac(World w, BiomeGenBase b, EnumCreatureType kind) throws Exception {
		// The world's biome field is swapped for the chosen biome so the new mob reads that biome
		// while it spawns; the finally block puts the old one back even when no entry matches and
		// the AssertionError is thrown.
		BiomeGenBase old = w.biome;
		w.biome = b;
		try {
			// Walks the biome's spawn list for the given creature kind and acts on the first entry
			// whose class is the cacatac.
			for(Object o : b.func_76747_a(kind))
				if(((BiomeGenBase.SpawnListEntry)o).field_76300_b == EntityCacatac.class) {
					// Built through its World constructor by reflection, the way a spawn entry's
					// class is instantiated, and placed at a block centre.
					EntityCacatac c = spawn(w, EntityCacatac.class.getConstructor(World.class).newInstance(w), 5.5, 64, 5.5);
					// No group data is passed in.
					c.func_110161_a(null);
					return c;
				}
			// Reached only when the list has no cacatac entry; the message carries the biome's
			// name.
			throw new AssertionError("no cacatac spawn in " + b.field_76791_y);
		} finally { w.biome = old; }
	}

	/**
	 * Takes the latest live match in the world's loaded-entity order; throws
	 * IndexOutOfBoundsException when there is none.
	 */
	private static <T> T last(World w, Class<T> c) { List<T> l = all(w, c); return l.get(l.size() - 1); }

	private static <T> List<T> all(World w, Class<T> c) {
		List<T> l = new ArrayList<T>();
		// Entities flagged dead are skipped, so mobs that have just turned and still wait for
		// removal are not counted.
		for(Object o : w.field_72996_f) if(c.isInstance(o) && !((Entity)o).field_70128_L) l.add(c.cast(o));
		return l;
	}

	@Test
	public void cacatacTypeFollowsBiomeAndSurvivesSaveLoadAndSpawnData() throws Exception {
		// The type follows where the mob spawns: from the overworld creature list it is 0, from
		// the water creature list 1, and from the Nether monster list 2.
		assertEquals(0, cacatac(Game.world(), BiomeGenBase.field_76782_w, EnumCreatureType.creature).type);
		assertEquals(1, cacatac(Game.world(), BiomeGenBase.field_76771_b, EnumCreatureType.waterCreature).type);
		EntityCacatac red = cacatac(dim(-1), BiomeGenBase.field_76778_j, EnumCreatureType.monster);
		assertEquals(2, red.type);
		NBTTagCompound tag = new NBTTagCompound();
		// Saving must succeed; the tag then builds a fresh entity in the Nether world, which must
		// come back as type 2.
		assertTrue(red.func_70039_c(tag));
		assertEquals(2, ((EntityCacatac)EntityList.func_75615_a(tag, dim(-1))).type);
		// The spawn data is written to a plain buffer and read into a mob made in the client's
		// world, as when the server sends the mob to a client.
		ByteBuf buf = Unpooled.buffer();
		red.writeSpawnData(buf);
		EntityCacatac seen = new EntityCacatac(Minecraft.func_71410_x().field_71441_e);
		seen.readSpawnData(buf);
		assertEquals(2, seen.type);
	}

	// The code converts in the LIGHT world (registerLightDim(aetherdim)), by Math.random() < 0.0001 per mob
	// per server tick, so the ticks are repeated until both have turned.
	@Test
	public void serverTicksTurnLightWorldMobsIntoTheirDarkKind() {
		WorldServer light = dim(CommonProxy.aetherdim), dark = dim(CommonProxy.darkaetherdim);
		EntityZombie zombie = spawn(light, new EntityZombie(light), 3.5, 70, -2.5);
		// Health 10 is set so the checks below show the dark zombie takes over the old mob's
		// health as well as its place.
		zombie.func_70606_j(10);
		EntitySkeleton skeleton = spawn(light, new EntitySkeleton(light), 8.5, 70, 8.5);
		// A zombie already in the dark world must be left alone, since it is not in the light
		// world.
		EntityZombie elsewhere = spawn(dark, new EntityZombie(dark), 0.5, 70, 0.5);
		// At 0.0001 per tick, the chance a mob is still unturned after 500000 ticks is about (1 -
		// 0.0001)^500000, roughly e^-50, so the bound only ends the loop in the worst case.
		for(int i = 0; i < 500000 && !(zombie.field_70128_L && skeleton.field_70128_L); i++) serverTick();
		// One more tick after both have turned drops the dead originals, so the counts below also
		// cover a tick in which they are gone.
		serverTick();
		assertTrue(zombie.field_70128_L && skeleton.field_70128_L);
		DarkZombie dz = last(light, DarkZombie.class);
		// The dark zombie stands on the zombie's x and z and keeps its health of 10.
		assertEquals(3.5, dz.field_70165_t, 0);
		assertEquals(-2.5, dz.field_70161_v, 0);
		assertEquals(10F, dz.func_110143_aJ(), 0);
		assertEquals(8.5, last(light, DarkSkeleton.class).field_70165_t, 0);
		// Exactly one dark zombie exists, so the zombie turned only once.
		assertEquals(1, all(light, DarkZombie.class).size());
		assertFalse(elsewhere.field_70128_L);
	}

	// A server tick as far as the conversion sees it: each world drops its dead entities, then the tick ends.
	private static void serverTick() {
		// Each entity list is copied to an array first, since removing from the list while walking
		// it would throw ConcurrentModificationException.
		for(WorldServer w : Game.host().server.field_71305_c) for(Object o : w.field_72996_f.toArray()) if(((Entity)o).field_70128_L) w.func_72900_e((Entity)o);
		FMLCommonHandler.instance().bus().post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}

	@Test
	public void darkWorldHurtsAllButTheSuitedAFifthWithTheDarkSuit() {
		WorldServer dark = dim(CommonProxy.darkaetherdim);
		EntityPlayerMP bare = player(dark, "Bare", 100, 100);
		EntityPlayerMP darkSuit = player(dark, "DarkSuit", 110, 100, MC3Items.darkSuitBoots, MC3Items.darkSuitLeggings, MC3Items.darkSuitChestplate, MC3Items.darkSuitHelmet);
		EntityPlayerMP lightSuit = player(dark, "LightSuit", 120, 100, MC3Items.lightSuitBoots, MC3Items.lightSuitLeggings, MC3Items.lightSuitChestplate, MC3Items.lightSuitHelmet);
		EntityPlayerMP home = player(Game.world(), "Home", 100, 100);
		DarkZombie local = spawn(dark, new DarkZombie(dark), 130.5, 100, 100.5);
		// Each entity gets one tick of its own.
		for(Entity e : new Entity[] {bare, darkSuit, lightSuit, home, local}) Game.tick(e, 1);
		// From full health 20, a bare player loses 1 and a dark-suited one a fifth of that, 0.2,
		// leaving 19.8; the light suit, the overworld and a dark mob take nothing.
		assertEquals(19F, bare.func_110143_aJ(), 1e-4);
		assertEquals(19.8F, darkSuit.func_110143_aJ(), 1e-4);
		assertEquals(20F, lightSuit.func_110143_aJ(), 0);
		assertEquals(20F, home.func_110143_aJ(), 0);
		assertEquals(20F, local.func_110143_aJ(), 0);
	}

	@Test
	public void lightAuraKillsDarkMobsAndShieldsPlayers() {
		WorldServer dark = dim(CommonProxy.darkaetherdim);
		// The light portal is placed with flag 3, which updates neighbours and sends the change to
		// clients.
		dark.func_147465_d(-50, 100, 0, MC3Blocks.lightportal, 0, 3);
		DarkZombie near = spawn(dark, new DarkZombie(dark), -49.5, 100, 3.5), far = spawn(dark, new DarkZombie(dark), -49.5, 100, 20.5);
		EntityPlayerMP p = player(dark, "Shielded", -52.5, -1.5);
		// The aura's tile entity ticks once before any entity does, so its effect is in place when
		// they tick.
		dark.func_147438_o(-50, 100, 0).func_145845_h();
		for(Entity e : new Entity[] {near, far, p}) Game.tick(e, 1);
		// The near zombie stands 3 blocks along z from the block's centre and the far one 20, the
		// player 3 along x and 2 along z; only the near zombie dies and the player keeps full
		// health.
		assertTrue(near.field_70128_L);
		assertFalse(far.field_70128_L);
		assertEquals(20F, p.func_110143_aJ(), 0);
	}

	@Test
	public void heatHurtsAllButVariaNetherMobsAndNetherKind() throws Exception {
		WorldServer nether = dim(-1);
		List<String> configured = CommonProxy.nethermobs;
		// The list is narrowed to zombies alone; the finally block restores the configured list
		// for the other tests.
		CommonProxy.nethermobs = Arrays.asList("Zombie");
		try {
			EntityPlayerMP bare = player(nether, "Hot", 0, 40);
			EntityPlayerMP varia = player(nether, "Varia", 10, 40, MC3Items.variaSuitBoots, MC3Items.variaSuitLeggings, MC3Items.variaSuitChestplate, MC3Items.variaSuitHelmet);
			EntityZombie listed = spawn(nether, new EntityZombie(nether), 20, 100, 40);
			EntitySkeleton unlisted = spawn(nether, new EntitySkeleton(nether), 30, 100, 40);
			EntityCacatac red = cacatac(nether, BiomeGenBase.field_76778_j, EnumCreatureType.monster);
			// The cacatac's starting health is recorded rather than assumed to be 20.
			float cacatacHealth = red.func_110143_aJ();
			for(Entity e : new Entity[] {bare, varia, listed, unlisted, red}) Game.tick(e, 1);
			// Heat costs 1 from 20 to the bare player and to the unlisted skeleton; the Varia
			// suit, the listed zombie and the Nether cacatac lose nothing.
			assertEquals(19F, bare.func_110143_aJ(), 1e-4);
			assertEquals(20F, varia.func_110143_aJ(), 0);
			assertEquals(20F, listed.func_110143_aJ(), 0);
			assertEquals(19F, unlisted.func_110143_aJ(), 1e-4);
			assertEquals(cacatacHealth, red.func_110143_aJ(), 0);
		} finally { CommonProxy.nethermobs = configured; }
	}

	@Test
	public void biomesHaveTheConfiguredIdsServeTheWorldsAndPickTheMusic() {
		Minecraft mc = Minecraft.func_71410_x();
		// Each row pairs a biome, its key under the Biomes config category, and the music expected
		// there.
		Object[][] cases = {{BiomeRegistry.biomeAether, "biomeAether", ClientProxy.TEMPLEGROUNDS}, {BiomeRegistry.biomeDarkAgon, "biomeDarkAgon", ClientProxy.DARKAGON}, {BiomeRegistry.biomeDarkAether, "biomeDarkAether", ClientProxy.SKYTEMPLEGROUNDS}};
		for(Object[] c : cases) {
			BiomeGenBase b = (BiomeGenBase)c[0];
			// The id in the config must be the biome's id; the -1 default makes a missing key
			// fail.
			assertEquals(CommonProxy.config.get("Biomes", (String)c[1], -1).getInt(-1), b.field_76756_M);
			// The biome must also be registered in the global biome list under that id.
			assertSame(b, BiomeGenBase.func_150568_d(b.field_76756_M));
			// The music is chosen from the client world's biome field, so the test sets that field
			// directly.
			mc.field_71441_e.biome = b;
			// A null track would let the assertSame below pass for a biome with no music, so each
			// one must exist.
			assertNotNull(c[2]);
			assertSame(c[2], Main.getMetroidMusic(mc));
		}
		mc.field_71441_e.biome = BiomeGenBase.field_76782_w;
		// Other biomes have no music.
		assertNull(Main.getMetroidMusic(mc));
		// At the same point each custom world answers with its own biome.
		assertSame(BiomeRegistry.biomeAether, dim(CommonProxy.aetherdim).func_72807_a(5, -7));
		assertSame(BiomeRegistry.biomeDarkAether, dim(CommonProxy.darkaetherdim).func_72807_a(5, -7));
	}

	@Test
	public void portalsCarryPlayersBetweenTheDarkAndLightWorlds() {
		WorldServer dark = dim(CommonProxy.darkaetherdim), light = dim(CommonProxy.aetherdim);
		EntityPlayerMP p = player(dark, "Walker", 200.5, 200.5);
		dark.func_147465_d(200, 100, 200, MC3Blocks.lightportal, 0, 3);
		// With metadata 0 the portal takes no one, and the player stays in the dark world.
		MC3Blocks.lightportal.func_149670_a(dark, 200, 100, 200, p);
		assertSame(dark, p.field_70170_p);
		// With metadata 1 and a stone block at height 60 in the light world, the touch carries the
		// player across, onto the stone at 61.
		dark.func_72921_c(200, 100, 200, 1, 3);
		light.func_147449_b(200, 60, 200, Blocks.field_150348_b);
		MC3Blocks.lightportal.func_149670_a(dark, 200, 100, 200, p);
		assertEquals(CommonProxy.aetherdim, p.field_71093_bK);
		assertSame(light, p.field_70170_p);
		// The player moves from the dark world's entity list to the light one's and gets the
		// aether achievement.
		assertTrue(light.field_72996_f.contains(p) && !dark.field_72996_f.contains(p));
		assertEquals(61, p.field_70163_u, 0);
		assertTrue(p.stats.containsKey(Achievements.aether));
		light.func_147465_d(200, 61, 200, MC3Blocks.darkportal, 1, 3);
		// The dark portal does nothing right after arrival; once the player has ticked ten times
		// the same touch sends them back to the dark world.
		MC3Blocks.darkportal.func_149670_a(light, 200, 61, 200, p);
		assertSame(light, p.field_70170_p);
		Game.tick(p, 10);
		MC3Blocks.darkportal.func_149670_a(light, 200, 61, 200, p);
		assertEquals(CommonProxy.darkaetherdim, p.field_71093_bK);
		assertTrue(dark.field_72996_f.contains(p));
		// The light portal sends only from the dark world.
		EntityPlayerMP home = player(Game.world(), "Stay", 0, 0);
		// The same light portal with metadata 1 in the overworld leaves the player in dimension 0.
		Game.world().func_147465_d(200, 100, 200, MC3Blocks.lightportal, 1, 3);
		MC3Blocks.lightportal.func_149670_a(Game.world(), 200, 100, 200, home);
		assertEquals(0, home.field_71093_bK);
	}

	@Test
	public void savedShipTicketIsHandedBackAndOthersReleased() {
		WorldServer w = Game.world();
		w.func_147449_b(40, 63, 40, Blocks.field_150348_b);
		// Using the ship item on the top of the stone (side 1, hit at the middle of the top face)
		// places the ship for a new player.
		MC3Items.ship.func_77648_a(new ItemStack(MC3Items.ship), Game.newPlayer("Owner"), w, 40, 63, 40, 1, 0.5F, 1F, 0.5F);
		EntityShip ship = last(w, EntityShip.class);
		// The first tick gives the ship its ticket; the list taken after it must hold one ticket
		// and stay the same over the next tick.
		Game.tick(ship, 1);
		// The ship keeps one ticket while it stays, and hands it back when it goes.
		List<ForgeChunkManager.Ticket> held = tickets(ship);
		Game.tick(ship, 1);
		assertEquals(1, held.size());
		assertEquals(held, tickets(ship));
		NBTTagCompound tag = new NBTTagCompound();
		// The ship is saved before removal, and removing it must free its ticket.
		assertTrue(ship.func_70039_c(tag));
		w.func_72900_e(ship);
		assertTrue(tickets(ship).isEmpty());
		// Forge reloads the world: the ship comes back, and so does its saved ticket, bound to it again.
		Entity loaded = EntityList.func_75615_a(tag, w);
		w.func_72838_d(loaded);
		// Two entity tickets for the mod: the saved one is bound to the reloaded ship and the
		// stray one to a zombie, then both go through the mod's loading callback.
		ForgeChunkManager.Ticket saved = ForgeChunkManager.requestTicket(Main.instance, w, ForgeChunkManager.Type.ENTITY), stray = ForgeChunkManager.requestTicket(Main.instance, w, ForgeChunkManager.Type.ENTITY);
		saved.bindEntity(loaded);
		stray.bindEntity(spawn(w, new EntityZombie(w), 40, 64, 40));
		ForgeChunkManager.callbacks.get(Main.instance).ticketsLoaded(Arrays.asList(saved, stray), w);
		// The saved ticket forces the ship's chunk: block 40 lies in chunk 40 >> 4 = 2 on both
		// axes.
		assertEquals(Arrays.asList(new ChunkCoordIntPair(2, 2)), new ArrayList<ChunkCoordIntPair>(saved.chunks));
		// A ticket bound to anything but a ship is released.
		assertFalse(ForgeChunkManager.tickets.contains(stray));
		Game.tick(loaded, 1);
		// After a tick the ship holds only the saved ticket and has not asked for a new one.
		assertEquals(Arrays.asList(saved), tickets(loaded));
	}

	private static List<ForgeChunkManager.Ticket> tickets(Entity e) {
		List<ForgeChunkManager.Ticket> l = new ArrayList<ForgeChunkManager.Ticket>();
		// Scans Forge's list of tickets and keeps those bound to this very instance.
		for(ForgeChunkManager.Ticket t : ForgeChunkManager.tickets) if(t.getEntity() == e) l.add(t);
		return l;
	}

	@Test
	public void shipRiderPicksAPlanetOnTheMapAndArrivesThere() throws Exception {
		// The galaxy map lists the overworld, the light world and -28, in this order.
		assertEquals(Arrays.asList(0, CommonProxy.aetherdim, -28), dims(ShipGuiElements.milkyway.planets));
		WorldServer w = Game.world(), light = dim(CommonProxy.aetherdim);
		EntityPlayerMP p = Game.player();
		Minecraft mc = Minecraft.func_71410_x();
		w.func_147449_b(0, 63, 30, Blocks.field_150348_b);
		MC3Items.ship.func_77648_a(new ItemStack(MC3Items.ship), p, w, 0, 63, 30, 1, 0.5F, 1F, 0.5F);
		EntityShip ship = last(w, EntityShip.class);
		// The player mounts the server ship, and the client player mounts a copy in the client
		// world so the client sees the same ride.
		ship.func_130002_c(p);
		mc.field_71439_g.func_70078_a(Game.clientCopy(new EntityShip(mc.field_71441_e), ship));
		// The rider's use click opens the map with Earth disabled. Refused: the moon (no world without Galacticraft), 77 and the Nether (no planets).
		mc.field_71439_g.func_70998_m(mc.field_71439_g.field_70154_o);
		assertFalse(Game.button(0).field_146124_l);
		Game.press(-28);
		// A refused choice closes the screen.
		assertNull(mc.field_71462_r);
		// Packets for 77 and the Nether go straight to the server, past the map; neither moves the
		// player nor removes the ship.
		for(int d : new int[] {77, -1}) Main.network.sendToServer(new MetroidPlanetTravelPacket(d));
		assertSame(ship, p.field_70154_o);
		assertFalse(ship.field_70128_L);
		mc.field_71439_g.func_70998_m(mc.field_71439_g.field_70154_o);
		// Choosing the light world removes the old ship and moves the player, riding a new ship
		// owned by them, to that world.
		Game.press(CommonProxy.aetherdim);
		assertTrue(ship.field_70128_L);
		assertEquals(CommonProxy.aetherdim, p.field_71093_bK);
		EntityShip arrived = (EntityShip)p.field_70154_o;
		assertSame(light, arrived.field_70170_p);
		assertTrue(arrived.belongsToPlayer(p));
		// The client gets the ship under its server id (the spawn packet), is asked to mount it, and answers.
		EntityShip seen = Game.clientCopy(new EntityShip(mc.field_71441_e), arrived);
		Game.tick(arrived, 1);
		assertSame(seen, mc.field_71439_g.field_70154_o);
		mc.field_71439_g.func_70078_a(null);
		// After the client dismounts, a further tick of the ship does not mount it again.
		Game.tick(arrived, 1);
		assertNull(mc.field_71439_g.field_70154_o);
		// Another player's click on a ship someone rides opens nothing.
		new EntityClientPlayerMP(mc.field_71441_e, new GameProfile(UUID.randomUUID(), "Other")).func_70078_a(seen);
		mc.field_71439_g.func_70998_m(seen);
		assertNull(mc.field_71462_r);
	}

	private static List<Integer> dims(List<Planet> planets) {
		List<Integer> l = new ArrayList<Integer>();
		for(Planet p : planets) l.add(p.dimension);
		return l;
	}

	@Test
	public void decoratingTheDarkBiomeVeinsDarkOresThroughDarkStoneOnly() {
		WorldServer dark = dim(CommonProxy.darkaetherdim);
		// One chunk, chunk 100, 100, far from the blocks of the other tests.
		int x0 = 1600, z0 = 1600;
		// Fills the chunk up to y 127 with stone below 32 and dark stone from 32 up, using flag 2.
		for(int x = x0; x < x0 + 16; x++) for(int z = z0; z < z0 + 16; z++) for(int y = 0; y < 128; y++)
			dark.func_147465_d(x, y, z, y < 32 ? Blocks.field_150348_b : MC3Blocks.darkstone, 0, 2);
		// Decorating with a fixed seed makes the result the same on every run.
		BiomeRegistry.biomeDarkAether.func_76728_a(dark, new java.util.Random(42), x0, z0);
		// Entries 0 to 3 must be placed, 4 and 5 must not appear, and 6, stone, is counted to show
		// no ore replaced it.
		Block[] ores = {MC3Blocks.darkCoalOre, MC3Blocks.darkIronOre, MC3Blocks.darkore, Blocks.field_150426_aN, MC3Blocks.darkDiamondOre, MC3Blocks.darkRedstoneOre, Blocks.field_150348_b};
		int[] count = new int[ores.length];
		// The scan covers the chunk plus 16 blocks on each side and up to y 149, so anything
		// placed outside the chunk or above the filled column is found.
		for(int x = x0 - 16; x < x0 + 32; x++) for(int z = z0 - 16; z < z0 + 32; z++) for(int y = 0; y < 150; y++) {
			Block b = dark.func_147439_a(x, y, z);
			for(int i = 0; i < ores.length; i++) if(b == ores[i]) {
				count[i]++;
				// Each match lies inside the chunk and below 128, and at 32 or above unless it is
				// stone.
				assertTrue(x >= x0 && x < x0 + 16 && z >= z0 && z < z0 + 16 && y < 128 && (y >= 32 || i == 6));
			}
		}
		for(int i = 0; i < 4; i++) assertTrue(ores[i].toString(), count[i] > 0);
		assertEquals(0, count[4] + count[5]);
		// 16 * 16 * 32 = 8192, the whole stone layer, is still stone.
		assertEquals(16 * 16 * 32, count[6]);
	}

	@Test
	public void darkChunksOverDarkGrassGetPedestalsButNotOverAirOrANonCube() {
		WorldServer dark = dim(CommonProxy.darkaetherdim);
		// A dark grass floor at height 64 runs 97 chunks along x and two along z.
		for(int x = 3200; x < 3200 + 97 * 16; x++) for(int z = 0; z < 32; z++) dark.func_147465_d(x, 64, z, MC3Blocks.darkgrass, 0, 2);
		java.util.Random random = new java.util.Random(42);
		// The 96 chunks are decorated with one shared seeded Random, so each gets different draws;
		// the floor is one chunk longer than that.
		for(int c = 0; c < 96; c++) BiomeRegistry.biomeDarkAether.func_76728_a(dark, random, 3200 + c * 16, 0);
		int pedestals = 0;
		for(int x = 3200; x < 3200 + 97 * 16; x++) for(int z = 0; z < 32; z++)
			if(dark.func_147439_a(x, 65, z) == MC3Blocks.crystalbase && dark.func_147439_a(x, 66, z) == MC3Blocks.lightCrystalCrystal) pedestals++;
		assertTrue(pedestals > 0);
		// Column 3000 gets nothing at 64 and column 3100 a crystal base, so the generator is tried
		// over both.
		dark.func_147449_b(3100, 64, 0, MC3Blocks.crystalbase);
		for(int x : new int[] {3000, 3100}) {
			// Started from height 255, in both cases it leaves 65 and 66 empty.
			new WorldGenSafeZone().generate(dark, x, 255, 0);
			assertTrue(dark.func_147437_c(x, 65, 0) && dark.func_147437_c(x, 66, 0));
		}
	}
}
