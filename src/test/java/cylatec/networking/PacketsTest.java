/*
 * Drives the mod's network messages end to end. load starts the game on the client side and keeps
 * the server world and player in statics. Each test calls ready, sends messages through
 * Main.network and checks the server state or the client copies held by Minecraft. shot finds a
 * fire message's projectile by comparing the world's entity list before and after the send, so it
 * only works when the message is handled before sendToServer returns. Since p and its data outlive
 * each test, ready resets them, and tests that mount p or move it to another dimension undo that
 * before they end.
 */
package cylatec.networking;

import static org.junit.Assert.*;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.relauncher.Side;
import cylatec.CommonProxy;
import cylatec.Game;
import cylatec.HyperType;
import cylatec.MC3Data;
import cylatec.MC3DataPlayer;
import cylatec.Main;
import cylatec.armor.MetroidArmor;
import cylatec.client.ClientProxy;
import cylatec.api.BeamType;
import cylatec.entity.item.EntityShip;
import cylatec.entity.projectile.*;
import cylatec.init.MC3Blocks;
import cylatec.init.MC3Items;
import cylatec.items.Beam;
import cylatec.tileentity.TileEntityDoor;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSound;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.Vec3;
import net.minecraft.world.Teleporter;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import org.junit.BeforeClass;
import org.junit.Test;

// Loaded on the client side: Main.network.sendToServer arrives on the server as Game.player(), and sendTo reaches the stand-in client.
public class PacketsTest {
	/**
	 * The server world, shared by every test.
	 */
	private static World w;
	/**
	 * The one player whose client messages arrive on the server.
	 */
	private static EntityPlayerMP p;
	/**
	 * Counts calls to ready. Each call moves p 100 blocks further along x, so the third call puts
	 * it at x 300.5, clear of blocks and entities left by earlier tests.
	 */
	private static int spots;

	@BeforeClass
	public static void load() { Game.start(Side.CLIENT); w = Game.world(); p = Game.player(); }

	private static Minecraft mc() { return Minecraft.func_71410_x(); }

	// The sending player, reset at a fresh spot looking along yaw/pitch, unsuited, holding a new beam (returned).
	private static ItemStack ready(float yaw, float pitch) {
		// Clears any mount left from an earlier test, such as the ship.
		p.func_70078_a(null);
		for(int i = 1; i <= 4; i++) p.func_70062_b(i, null);
		MC3DataPlayer d = MC3DataPlayer.get(p);
		// These fields live on the player's data and outlast a test, so a leftover morph or freeze
		// would block firing in the next one.
		d.morph = false; d.frozen = 0; d.hyperType = HyperType.NONE; d.phazon = 0;
		p.func_70012_b(++spots * 100 + 0.5, 64, 0.5, yaw, pitch);
		ItemStack beam = new ItemStack(MC3Items.beam);
		p.func_70062_b(0, beam);
		return beam;
	}

	// A full power suit, each piece with the upgrade given (or none).
	private static void suit(String upgrade) {
		Item[] pieces = {MC3Items.powerSuitBoots, MC3Items.powerSuitLeggings, MC3Items.powerSuitChestplate, MC3Items.powerSuitHelmet};
		Game.wear(p, pieces);
		// Applies the upgrade to the stacks now worn, read back from slots 0 to 3, not to the Item
		// array.
		if(upgrade != null) for(int i = 0; i < 4; i++) ((MetroidArmor)pieces[i]).applyUpgrade(p.func_82169_q(i), upgrade);
	}

	// The one entity the message adds to the server world, or null if none.
	private static Entity shot(IMessage m) {
		// Snapshot of the entity list before the send.
		List<Object> added = new ArrayList<Object>(w.field_72996_f);
		Main.network.sendToServer(m);
		// Keeps only what was appended after the snapshot's length, relying on new entities being
		// added at the end.
		added = new ArrayList<Object>(w.field_72996_f.subList(added.size(), w.field_72996_f.size()));
		// A message may add at most one entity; two would fail here rather than go unseen.
		assertTrue(added.size() <= 1);
		return added.isEmpty() ? null : (Entity)added.get(0);
	}

	@Test
	public void fireSpawnsThePowerBoltChargedBoltAndMissiles() {
		ItemStack beam = ready(30, -20);
		Entity bolt = shot(new MetroidFirePacket(0, false));
		assertEquals(EntityPowerBolt.class, bolt.getClass());
		assertTrue(bolt.func_70011_f(p.field_70165_t, p.field_70163_u + p.func_70047_e(), p.field_70161_v) < 0.3);
		Vec3 look = p.func_70040_Z();
		double speed = Math.sqrt(bolt.field_70159_w * bolt.field_70159_w + bolt.field_70181_x * bolt.field_70181_x + bolt.field_70179_y * bolt.field_70179_y);
		// The dot product of velocity and look, divided by the speed, is 1 only when the bolt
		// flies along the look vector, taking that vector's length as 1.
		assertEquals(1, (bolt.field_70159_w * look.field_72450_a + bolt.field_70181_x * look.field_72448_b + bolt.field_70179_y * look.field_72449_c) / speed, 1e-3);
		Entity charged = shot(new MetroidFirePacket(30, false));
		assertEquals(EntityChargedPowerBolt.class, charged.getClass());
		assertEquals(0.5F, ((EntityChargedPowerBolt)charged).chargeAmount, 1e-6);
		Beam.setUpgrade(beam, true, "missile");
		Beam.setMaxMissiles(beam, 25);
		Beam.setMissiles(beam, 5);
		assertEquals(EntityMissile.class, shot(new MetroidFirePacket(0, true)).getClass());
		assertEquals(4, Beam.getMissiles(beam));
		Beam.setMissiles(beam, 0);
		assertNull(shot(new MetroidFirePacket(0, true)));
	}

	// Over 10 ticks is charged; a charged missile fires the combo only with its upgrade and 5 missiles; a morph ball drops bombs; frozen players can't fire.
	@Test
	public void chargeComboMorphAndFrozenRules() {
		ItemStack beam = ready(0, 0);
		// 10 ticks is the boundary and still gives a plain bolt.
		assertEquals(EntityPowerBolt.class, shot(new MetroidFirePacket(10, false)).getClass());
		assertEquals(0.025F, ((EntityChargedPowerBolt)shot(new MetroidFirePacket(11, false))).chargeAmount, 1e-6);
		Beam.setUpgrade(beam, true, "missile");
		Beam.setMaxMissiles(beam, 25);
		Beam.setMissiles(beam, 5);
		assertEquals(EntityMissile.class, shot(new MetroidFirePacket(50, true)).getClass());
		Beam.setUpgrade(beam, true, "supermissile");
		Beam.setMissiles(beam, 4);
		// With supermissile but only 4 missiles, the charged shot falls back to a plain missile.
		// At 5 it fires the super missile and spends all five.
		assertEquals(EntityMissile.class, shot(new MetroidFirePacket(50, true)).getClass());
		Beam.setMissiles(beam, 5);
		assertEquals(EntitySuperMissile.class, shot(new MetroidFirePacket(50, true)).getClass());
		assertEquals(0, Beam.getMissiles(beam));
		Beam.setUpgrade(beam, true, "bombs");
		MC3DataPlayer.get(p).morph = true;
		assertEquals(EntityBomb.class, shot(new MetroidFirePacket(0, false)).getClass());
		MC3DataPlayer.get(p).morph = false;
		MC3Data.get(p).frozen = 5;
		assertNull(shot(new MetroidFirePacket(0, false)));
	}

	@Test
	public void morphTogglesWithTheUpgradeAndShrinksTheBox() {
		ready(0, 0);
		suit("morphball");
		MC3DataPlayer d = MC3DataPlayer.get(p);
		Main.network.sendToServer(new MetroidMorphPacket());
		assertTrue(d.morph);
		Game.tick(p, 1);
		assertEquals(0.8F, p.field_70131_O, 0);
		Main.network.sendToServer(new MetroidMorphPacket());
		assertFalse(d.morph);
		Game.tick(p, 1);
		assertEquals(1.8F, p.field_70131_O, 0);
		// A rider can't morph, nor can a suit without the upgrade.
		EntityShip ship = new EntityShip(w, p.field_70165_t, 64, 5);
		// The ship is spawned in w before p interacts with it, so p is riding when the next morph
		// packet arrives.
		w.func_72838_d(ship);
		ship.func_130002_c(p);
		Main.network.sendToServer(new MetroidMorphPacket());
		assertFalse(d.morph);
		p.func_70078_a(null);
		suit(null);
		Main.network.sendToServer(new MetroidMorphPacket());
		assertFalse(d.morph);
	}

	@Test
	public void beamSwitchesOnlyToTypesItsUpgradesAllow() {
		ItemStack beam = ready(0, 0);
		int ice = BeamType.getType("ice").index;
		Beam.setUpgrade(beam, true, "icebeam");
		Main.network.sendToServer(new MetroidBeamPacket(ice));
		assertEquals(ice, beam.func_77960_j());
		Main.network.sendToServer(new MetroidBeamPacket(BeamType.getType("plasma").index));
		assertEquals(ice, beam.func_77960_j());
		Main.network.sendToServer(new MetroidBeamPacket(BeamType.getTypes()));
		Main.network.sendToServer(new MetroidBeamPacket(-1));
		assertEquals(ice, beam.func_77960_j());
		Main.network.sendToServer(new MetroidBeamPacket(BeamType.getType("power").index));
		assertEquals(0, beam.func_77960_j());
	}

	@Test
	public void missileAndPowerBombChangesFromTheClientOnlySpend() {
		ItemStack beam = ready(0, 0);
		Beam.setMaxMissiles(beam, 25);
		Beam.setMissiles(beam, 3);
		Beam.setMaxPowerBombs(beam, 4);
		Beam.setPowerBombs(beam, 2);
		// An amount to add is refused; what is spent stays at 0 or more.
		Main.network.sendToServer(new MetroidMissileChangePacket(5));
		assertEquals(3, Beam.getMissiles(beam));
		Main.network.sendToServer(new MetroidMissileChangePacket(-30));
		assertEquals(0, Beam.getMissiles(beam));
		Main.network.sendToServer(new MetroidPowerBombChangePacket(2));
		assertEquals(2, Beam.getPowerBombs(beam));
		Main.network.sendToServer(new MetroidPowerBombChangePacket(-1));
		assertEquals(1, Beam.getPowerBombs(beam));
	}

	@Test
	public void dataSyncCarriesFrozenMorphHyperAndPhazonToTheClientCopies() {
		ready(0, 0);
		EntityZombie z = new EntityZombie(w);
		z.func_70012_b(p.field_70165_t + 2, 64, 0.5, 0, 0);
		w.func_72838_d(z);
		EntityZombie seen = Game.clientCopy(new EntityZombie(mc().field_71441_e), z);
		Main.pass.freeze(z, 100);
		Game.tick(z, 1);
		assertEquals(99, MC3Data.get(seen).frozen);
		suit("morphball");
		MC3DataPlayer d = MC3DataPlayer.get(p), c = MC3DataPlayer.get(mc().field_71439_g);
		d.morph = true; d.hyperType = HyperType.PHAZON; d.hyperTicks = 50; d.phazon = 0.5F;
		Game.tick(p, 1);
		assertTrue(c.morph);
		assertEquals(HyperType.PHAZON, c.hyperType);
		assertEquals(0.5F, c.phazon, 0);
	}

	@Test
	public void shipDescendsOnDownAndAsksTheRiderToMountUntilAnswered() {
		ready(0, 0);
		EntityShip ship = new EntityShip(w, p.field_70165_t, 70, 5, p);
		w.func_72838_d(ship);
		ship.func_130002_c(p);
		Main.network.sendToServer(new MetroidDownPacket());
		assertTrue(ship.moveDown);
		Game.tick(ship, 1);
		assertFalse(ship.moveDown);
		assertEquals(-0.2, ship.field_70181_x, 1e-9);
		// The client has no copy of the ship yet, so it can't answer; the ship keeps asking until it can.
		ship.setNeedsMounting();
		Game.tick(ship, 1);
		assertNull(mc().field_71439_g.field_70154_o);
		EntityShip seen = Game.clientCopy(new EntityShip(mc().field_71441_e), ship);
		Game.tick(ship, 1);
		assertSame(seen, mc().field_71439_g.field_70154_o);
		// Once the client dismounts after having answered, the next tick does not mount it again.
		mc().field_71439_g.func_70078_a(null);
		Game.tick(ship, 1);
		assertNull(mc().field_71439_g.field_70154_o);
		// Returns p to foot for the tests that follow.
		p.func_70078_a(null);
	}

	@Test
	public void wrongDoorMessageAndPortalMusicResetReachTheClient() {
		ready(0, 0);
		int x = (int)Math.floor(p.field_70165_t);
		w.func_147465_d(x, 65, 3, MC3Blocks.door, 0, 3);
		((TileEntityDoor)w.func_147438_o(x, 65, 3)).type = 5;
		Game.tick(shot(new MetroidFirePacket(0, false)), 10);
		List<?> chat = mc().field_71439_g.chat;
		assertEquals("msg.door.wrongtype", ((ChatComponentTranslation)chat.get(chat.size() - 1)).getKey());
		// The player in the dark world stepping into an active light portal goes to the light world, and their client's music stops.
		mc().func_147118_V().func_147682_a(new PositionedSound(null) {});
		p.field_71093_bK = CommonProxy.darkaetherdim;
		w.func_147465_d(x, 70, 0, MC3Blocks.lightportal, 1, 3);
		MC3Blocks.lightportal.func_149670_a(w, x, 70, 0, p);
		assertEquals(CommonProxy.aetherdim, p.field_71093_bK);
		assertTrue(mc().func_147118_V().playing.isEmpty());
		p.field_71088_bW = 0;
		// Sends p back to dimension 0 so later tests run in w again.
		Game.host().server.func_71203_ab().transferPlayerToDimension(p, 0, new Teleporter(Game.world()));
	}

	@Test
	public void aJoiningPlayerIsToldTheRadarSettingsAndTankLimit() {
		// Zeroes the client-side values first, so the assertions can only pass on what the join
		// sends.
		ClientProxy.maxenergy = 0; ClientProxy.radarRconf = ClientProxy.radarDconf = 0;
		w.func_82736_K().func_82764_b("maxenergy", "9");
		// Another player's join is told to their own client only.
		Game.newPlayer("Joiner");
		assertEquals(0, ClientProxy.maxenergy);
		// Posting the join event for p itself is what reaches this client: maxenergy 9 from the
		// rule, plus the radar range and depth.
		MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(p, w));
		assertEquals(9, ClientProxy.maxenergy);
		assertEquals(CommonProxy.radarRange, ClientProxy.radarRconf);
		assertEquals(CommonProxy.radarDepth, ClientProxy.radarDconf);
	}

	@Test
	public void lockOnHandsItsTargetToHomingShotsAndBlocksDecideTheirOwnLock() {
		ItemStack beam = ready(0, 0);
		Beam.setUpgrade(beam, true, "annihilatorbeam");
		beam.func_77964_b(BeamType.getType("annihilator").index);
		EntityZombie zombie = new EntityZombie(w);
		zombie.func_70107_b(p.field_70165_t, 64, 10);
		w.func_72838_d(zombie);
		Main.network.sendToServer(new MetroidLockPacket(zombie.func_145782_y(), 0, 0, 0, CommonProxy.combat.index));
		assertSame(zombie, ((EntitySeeker)shot(new MetroidFirePacket(0, false))).target);
		int x = (int)p.field_70165_t;
		w.func_147465_d(x, 70, 5, MC3Blocks.energytester, 0, 3);
		// With entity id -1 the lock points at the block at x, 70, 5. The energy tester refuses a
		// combat lock, so no entry is kept under p.func_110124_au(). It accepts a thermal lock,
		// but the next seeker still gets a null target, since a block is not an entity.
		Main.network.sendToServer(new MetroidLockPacket(-1, x, 70, 5, CommonProxy.combat.index));
		assertNull(MetroidLockPacket.locks.get(p.func_110124_au()));
		Main.network.sendToServer(new MetroidLockPacket(-1, x, 70, 5, CommonProxy.thermal.index));
		assertNotNull(MetroidLockPacket.locks.get(p.func_110124_au()));
		assertNull(((EntitySeeker)shot(new MetroidFirePacket(0, false))).target);
	}
}
