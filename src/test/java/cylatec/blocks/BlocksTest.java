/*
 * Exercises the mod's blocks on a server world with the client side loaded. Tests move the player
 * to a new spot, place blocks, and drive them through tile ticks (func_145845_h), activation
 * (func_149727_a), neighbour changes, direct collision calls and projectiles from Game.fire. They
 * then check world state, tile fields, the packets sent to the player and the client's chat. w, p
 * and x are static state shared by every test; x is the column of the current spot. lastTileUpdate
 * and lastClientMessage read the newest packet and chat line.
 */
package cylatec.blocks;

import static org.junit.Assert.*;

import cofh.api.energy.IEnergyReceiver;
import cpw.mods.fml.relauncher.Side;
import cylatec.CommonProxy;
import cylatec.ContainerDarkBeacon;
import cylatec.Game;
import cylatec.MC3Data;
import cylatec.MC3DataPlayer;
import cylatec.MC3GuiHandler;
import cylatec.Main;
import cylatec.api.block.IBlockDamagable;
import cylatec.HyperType;
import cylatec.entity.projectile.*;
import cylatec.init.MC3Blocks;
import cylatec.init.MC3Fluids;
import cylatec.init.MC3Items;
import cylatec.networking.MetroidPayloadPacket;
import cylatec.tileentity.*;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.potion.Potion;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.world.MC3WorldBypass;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.util.ForgeDirection;
import org.junit.BeforeClass;
import org.junit.Test;

// Blocks placed as the game places them (func_147465_d), then used through the callbacks the game calls.
// The client side is loaded so that messages sent to the player (sendTo) and the GUI's payload (sendToServer) are delivered.
public class BlocksTest {
	/**
	 * Set once in load and shared by all tests.
	 */
	private static WorldServer w;
	private static EntityPlayerMP p;
	/**
	 * Column of the current spot. stand sets it, and the imitation test steps it once for each
	 * block.
	 */
	private static int x;

	@BeforeClass
	public static void load() { Game.start(Side.CLIENT); w = Game.world(); p = Game.player(); }

	// Moves the player to a fresh spot 100 blocks from the last, looking along +z.
	private static void stand() { x = Game.stand(0); }

	@SuppressWarnings("unchecked")
	private static <T> T place(World world, int x, int y, int z, Block b) {
		world.func_147465_d(x, y, z, b, 0, 3);
		return (T) world.func_147438_o(x, y, z);
	}

	private static NBTTagCompound lastTileUpdate() {
		// The newest packet on the player's connection must be a tile update or the cast fails; an
		// empty list throws.
		List<Packet> sent = p.field_71135_a.sent;
		return ((S35PacketUpdateTileEntity) sent.get(sent.size() - 1)).func_148857_g();
	}

	private static String lastClientMessage() {
		List<?> chat = Minecraft.func_71410_x().field_71439_g.chat;
		// null when the chat is empty, otherwise the translation key of the newest line. A line of
		// another kind fails the cast.
		return chat.isEmpty() ? null : ((ChatComponentTranslation) chat.get(chat.size() - 1)).getKey();
	}

	@Test
	public void iceDoorOpensForAChargedIceBoltClosesByItselfAndTurnsAwayAPowerBolt() {
		stand();
		TileEntityDoor d = place(w, x, 65, 3, MC3Blocks.door);
		// Type 2 is the door the charged ice bolt opens. It then stays open for 99 ticks and shuts
		// on the 100th.
		d.type = 2;
		Game.fire(new EntityChargedIceBolt(w, p, 1F), 10);
		assertTrue(d.open);
		for (int i = 0; i < 99; i++) d.func_145845_h();
		assertTrue(d.open);
		d.func_145845_h();
		assertFalse(d.open);
		// The power bolt ends with field_70128_L set at the shut door, and the refusal reaches the
		// client as msg.door.wrongtype.
		assertTrue(Game.fire(new EntityPowerBolt(w, p), 10).field_70128_L);
		assertFalse(d.open);
		assertEquals("msg.door.wrongtype", lastClientMessage());
	}

	@Test
	public void doorLockedByItsOwnerRefusesAnotherPlayer() {
		stand();
		w.func_147465_d(x, 65, 3, MC3Blocks.door, 0, 3);
		// The placement callback records p as the placer, which is why p's lock use succeeds and
		// the other player's does not.
		MC3Blocks.door.func_149689_a(w, x, 65, 3, p, new ItemStack(MC3Blocks.door));
		TileEntityDoor d = (TileEntityDoor) w.func_147438_o(x, 65, 3);
		ItemStack lock = new ItemStack(MC3Items.doorLock);
		assertTrue(MC3Items.doorLock.func_77648_a(lock, p, w, x, 65, 3, 2, 0.5F, 0.5F, 0F));
		assertTrue(d.locked);
		EntityPlayerMP other = Game.newPlayer("Other");
		// Each shoots from the same spot while the other stands aside.
		other.func_70012_b(x + 0.5, 64, 0.5, 0, 0);
		p.func_70012_b(x + 5.5, 64, 0.5, 0, 0);
		// The other player's bolt is stopped and leaves the door shut. Their lock use then fails
		// and the lock stays on.
		assertTrue(Game.fire(new EntityPowerBolt(w, other), 10).field_70128_L);
		assertFalse(d.open);
		assertFalse(MC3Items.doorLock.func_77648_a(lock, other, w, x, 65, 3, 2, 0.5F, 0.5F, 0F));
		assertTrue(d.locked);
		// The other player moves 50 blocks off so only p is on the line of fire, and p's bolt
		// opens the locked door.
		other.func_70012_b(x + 50.5, 64, 0.5, 0, 0);
		p.func_70012_b(x + 0.5, 64, 0.5, 0, 0);
		Game.fire(new EntityPowerBolt(w, p), 10);
		assertTrue(d.open);
	}

	@Test
	public void doorsTouchingOpenAndCloseTogetherAndPowerKeepsThemShut() {
		stand();
		// Two stacked doors: one bolt opens both, and 100 ticks on the upper one alone shut both.
		TileEntityDoor low = place(w, x, 65, 3, MC3Blocks.door), high = place(w, x, 66, 3, MC3Blocks.door);
		Game.fire(new EntityPowerBolt(w, p), 10);
		assertTrue(low.open && high.open);
		for (int i = 0; i < 100; i++) high.func_145845_h();
		assertFalse(low.open || high.open);
		Game.fire(new EntityPowerBolt(w, p), 10);
		assertTrue(low.open && high.open);
		// A redstone signal reaching one open door powers the group and shuts it, the players are
		// told, and a powered door stays shut.
		w.powered = true;
		try {
			// The neighbour change arrives at the lower door, yet the upper one becomes powered
			// and both shut. The last tile update carries open false.
			MC3Blocks.door.func_149695_a(w, x, 65, 3, Blocks.field_150451_bX);
			assertTrue(high.powered);
			assertFalse(low.open || high.open);
			assertFalse(lastTileUpdate().func_74767_n("open"));
			Game.fire(new EntityPowerBolt(w, p), 10);
			assertFalse(low.open || high.open);
		} finally { w.powered = false; }
	}

	@Test
	public void imitationTakesTheBlockInHandAndABombBlockFallsOnlyToBombs() {
		stand();
		// Each imitation block goes in a new column with stone in hand. The world keeps reporting
		// the imitation block while the bypass reports stone.
		for (Block b : new Block[] {MC3Blocks.xray, MC3Blocks.nonxray, MC3Blocks.bombBlock}) {
			x++;
			w.func_147465_d(x, 64, 2, b, 0, 3);
			p.func_70062_b(0, new ItemStack(Blocks.field_150348_b));
			assertTrue(b.func_149727_a(w, x, 64, 2, p, 1, 0.5F, 1F, 0.5F));
			assertSame(b, w.func_147439_a(x, 64, 2));
			assertSame(Blocks.field_150348_b, MC3WorldBypass.getBypass(w).func_147439_a(x, 64, 2));
		}
		// A change the imitated block makes through the bypass reaches the players.
		MC3WorldBypass.getBypass(w).func_72921_c(x, 64, 2, 3, 3);
		// Meta 3 written through the bypass at the last column (the bomb block) shows up in the
		// newest tile update.
		assertEquals(3, lastTileUpdate().func_74771_c("meta"));
		((IBlockDamagable) MC3Blocks.bombBlock).damaged(w, x, 64, 2, 1);
		assertSame(MC3Blocks.bombBlock, w.func_147439_a(x, 64, 2));
		((IBlockDamagable) MC3Blocks.bombBlock).damaged(w, x, 64, 2, 2);
		assertSame(Blocks.field_150350_a, w.func_147439_a(x, 64, 2));
		// Empties the hand so later tests do not start holding stone.
		p.func_70062_b(0, null);
	}

	@Test
	public void imitationHoldingABlockOrOfferedAnImitationRefuses() {
		stand();
		w.func_147465_d(x, 64, 2, MC3Blocks.xray, 0, 3);
		p.func_70062_b(0, new ItemStack(MC3Blocks.nonxray));
		// Holding another imitation block is refused and the block keeps imitating nothing new.
		// Once it imitates stone, a further block (field_150343_Z) is refused and stone stays.
		assertFalse(MC3Blocks.xray.func_149727_a(w, x, 64, 2, p, 1, 0.5F, 1F, 0.5F));
		assertSame(MC3Blocks.xray, MC3WorldBypass.getBypass(w).func_147439_a(x, 64, 2));
		p.func_70062_b(0, new ItemStack(Blocks.field_150348_b));
		assertTrue(MC3Blocks.xray.func_149727_a(w, x, 64, 2, p, 1, 0.5F, 1F, 0.5F));
		p.func_70062_b(0, new ItemStack(Blocks.field_150343_Z));
		assertFalse(MC3Blocks.xray.func_149727_a(w, x, 64, 2, p, 1, 0.5F, 1F, 0.5F));
		assertSame(Blocks.field_150348_b, MC3WorldBypass.getBypass(w).func_147439_a(x, 64, 2));
		p.func_70062_b(0, null);
	}

	@Test
	public void energyTesterFillsFromANeighbourUpToItsCapacityAndOpensGui1() {
		stand();
		TileEntityEnergyTester source = place(w, x, 64, 2, MC3Blocks.energytester), tester = place(w, x + 1, 64, 2, MC3Blocks.energytester);
		// With 100000 in the source and a cap of 250, five source ticks leave exactly 250 in the
		// tester and 99750 in the source, so nothing beyond the cap is taken.
		source.setEnergyStored(100000);
		tester.setMaxEnergyStored(250);
		for (int i = 0; i < 5; i++) source.func_145845_h();
		assertEquals(250, tester.getEnergyStored(ForgeDirection.UNKNOWN));
		assertEquals(100000 - 250, source.getEnergyStored(ForgeDirection.UNKNOWN));
		// Activation opens the container: slots 0 and 1 belong to the tester, slot 2 to the
		// player's inventory. func_71053_j closes it again.
		assertTrue(MC3Blocks.energytester.func_149727_a(w, x + 1, 64, 2, p, 1, 0.5F, 1F, 0.5F));
		MC3GuiHandler.ContainerInventory gui = (MC3GuiHandler.ContainerInventory) p.field_71070_bA;
		assertSame(tester, gui.func_75139_a(0).field_75224_c);
		assertSame(tester, gui.func_75139_a(1).field_75224_c);
		assertSame(p.field_71071_by, gui.func_75139_a(2).field_75224_c);
		assertTrue(gui.func_75145_c(p));
		p.func_71053_j();
	}

	@Test
	public void energyFlushEmptiesItsNeighbour() {
		stand();
		TileEntityEnergyTester tester = place(w, x, 64, 2, MC3Blocks.energytester);
		tester.setEnergyStored(50000);
		TileEntityEnergyFlush flush = place(w, x, 65, 2, MC3Blocks.energyflush);
		// One tick of the flush block above drains all 50000.
		flush.func_145845_h();
		assertEquals(0, tester.getEnergyStored(ForgeDirection.UNKNOWN));
	}

	@Test
	public void generatorBurnsFuelIntoRfLitWhileBurningAndFeedsItsNeighbour() {
		stand();
		TileEntityGenerator gen = place(w, x, 64, 2, MC3Blocks.generator);
		IEnergyReceiver tester = place(w, x, 64, 3, MC3Blocks.energytester);
		// One tick takes the fuel from slot 0, sets meta 1 and light 13. After 100 more ticks the
		// meta is back to 0, the tester holds 100 × 75 = 7500, and the generator holds none.
		gen.func_70299_a(0, new ItemStack(Items.field_151055_y));
		gen.func_145845_h();
		assertEquals(1, w.func_72805_g(x, 64, 2));
		assertEquals(13, MC3Blocks.generator.getLightValue(w, x, 64, 2));
		assertNull(gen.func_70301_a(0));
		for (int i = 0; i < 100; i++) gen.func_145845_h();
		assertEquals(0, w.func_72805_g(x, 64, 2));
		assertEquals(100 * 75, tester.getEnergyStored(ForgeDirection.UNKNOWN));
		assertEquals(0, gen.getEnergyStored(ForgeDirection.UNKNOWN));
	}

	@Test
	public void lightCrystalOnItsBaseShieldsMobsFromTheDarkWorldUntilADarkChargeDimsIt() {
		// Fixed coordinates in the dark dimension, with the base on stone. Using the base with two
		// crystals in hand puts the crystal block above it and leaves one in the stack.
		WorldServer dark = Game.host().server.func_71218_a(CommonProxy.darkaetherdim);
		dark.func_147449_b(0, 99, 0, Blocks.field_150348_b);
		dark.func_147465_d(0, 100, 0, MC3Blocks.crystalbase, 0, 3);
		p.func_70062_b(0, new ItemStack(MC3Items.lightCrystal, 2));
		assertTrue(MC3Blocks.crystalbase.func_149727_a(dark, 0, 100, 0, p, 1, 0.5F, 1F, 0.5F));
		assertSame(MC3Blocks.lightCrystalCrystal, dark.func_147439_a(0, 101, 0));
		assertEquals(1, p.func_70694_bm().field_77994_a);
		p.func_70062_b(0, null);
		// The near zombie is 3 blocks from the crystal and the far one 30. After one aura tick and
		// one entity tick each, only the near one has dark resistance and keeps its health.
		EntityZombie near = new EntityZombie(dark), far = new EntityZombie(dark);
		near.func_70012_b(0.5, 101, 3.5, 0, 0);
		far.func_70012_b(0.5, 101, 30.5, 0, 0);
		dark.func_72838_d(near);
		dark.func_72838_d(far);
		float health = near.func_110143_aJ();
		TileEntityLightAura aura = (TileEntityLightAura) dark.func_147438_o(0, 101, 0);
		aura.func_145845_h();
		Game.tick(near, 1);
		Game.tick(far, 1);
		assertTrue(MC3Data.get(near).darkRes > 0);
		assertEquals(health, near.func_110143_aJ(), 0);
		assertTrue(far.func_110143_aJ() < health);
		// A charged dark bolt on a crystal turns its aura off.
		stand();
		TileEntityLightAura hit = place(w, x, 65, 3, MC3Blocks.lightCrystalCrystal);
		Game.fire(new EntityChargedDarkBolt(w, p, 1F), 10);
		assertEquals(0, hit.mode);
	}

	@Test
	public void phazonAndDarkWaterHurtThoseWithoutTheRightSuit() {
		stand();
		EntityPlayerMP bare = Game.newPlayer("Bare"), phazon = Game.wear(Game.newPlayer("Phazon"), MC3Items.phazonSuitBoots, MC3Items.phazonSuitLeggings, MC3Items.phazonSuitChestplate, MC3Items.phazonSuitHelmet);
		EntityPlayerMP ped = Game.wear(Game.newPlayer("PED"), MC3Items.pedSuitBoots, MC3Items.pedSuitLeggings, MC3Items.pedSuitChestplate, MC3Items.pedSuitHelmet);
		EntityPlayerMP bareToo = Game.newPlayer("BareToo"), light = Game.wear(Game.newPlayer("Light"), MC3Items.lightSuitBoots, MC3Items.lightSuitLeggings, MC3Items.lightSuitChestplate, MC3Items.lightSuitHelmet);
		// The callbacks are called directly, so no liquid is placed. The bare player drops from 20
		// to 19 and gets the potion effect.
		MC3Blocks.phazon.func_149670_a(w, x, 64, 0, bare);
		assertEquals(19F, bare.func_110143_aJ(), 1e-4);
		assertTrue(bare.func_70644_a(Potion.field_76421_d));
		// The phazon suit takes no damage and gains the PHAZON hyper type. The PED suit gains none
		// and loses 1 like the bare player.
		MC3Fluids.phazonLiquid.func_149670_a(w, x, 64, 0, phazon);
		assertEquals(HyperType.PHAZON, MC3DataPlayer.get(phazon).hyperType);
		assertEquals(20F, phazon.func_110143_aJ(), 0);
		MC3Fluids.phazonLiquid.func_149670_a(w, x, 64, 0, ped);
		assertEquals(HyperType.NONE, MC3DataPlayer.get(ped).hyperType);
		assertEquals(19F, ped.func_110143_aJ(), 1e-4);
		MC3Fluids.waterDark.func_149670_a(w, x, 64, 0, bareToo);
		MC3Fluids.waterDark.func_149670_a(w, x, 64, 0, light);
		// Dark water takes 4 from a bare player and nothing from the light suit.
		assertEquals(16F, bareToo.func_110143_aJ(), 1e-4);
		assertEquals(20F, light.func_110143_aJ(), 0);
	}

	@Test
	public void darkBeaconPaidThroughItsGuiGivesItsEffectsToPlayersInRange() {
		stand();
		int y = 80;
		// A stepped pyramid under y 80: layer l is a (2l+1)-wide square, so 9, 25, 49 and 81
		// blocks for four levels, which the tick reports as 4.
		for (int l = 1; l <= 4; l++)
			for (int i = -l; i <= l; i++)
				for (int k = -l; k <= l; k++) w.func_147449_b(x + i, y - l, k, MC3Blocks.chozocompoundblock);
		TileEntityDarkBeacon beacon = place(w, x, y, 0, MC3Blocks.darkBeacon);
		// Placed 80 blocks away to show the effects stay within range.
		EntityPlayerMP away = Game.newPlayer("Away");
		away.func_70012_b(x + 80, 64, 0, 0, 0);
		w.func_72877_b(800);
		beacon.func_145845_h();
		assertEquals(4, beacon.getLevels());
		assertTrue(MC3Blocks.darkBeacon.func_149727_a(w, x, y, 0, p, 1, 0.5F, 1F, 0.5F));
		ContainerDarkBeacon gui = (ContainerDarkBeacon) p.field_71070_bA;
		assertSame(beacon, gui.func_148327_e());
		// Without payment the choice is ignored.
		choose(Potion.field_76424_c, Potion.field_76428_l);
		beacon.func_145845_h();
		assertFalse(p.func_70644_a(Potion.field_76424_c));
		// The payment goes into slot 0 through the container. The next choice consumes it, leaving
		// the beacon's slot empty.
		gui.func_75139_a(0).func_75215_d(new ItemStack(MC3Items.chozoCompound));
		choose(Potion.field_76424_c, Potion.field_76428_l);
		assertNull(beacon.func_70301_a(0));
		beacon.func_145845_h();
		assertTrue(p.func_70644_a(Potion.field_76424_c));
		assertTrue(p.func_70644_a(Potion.field_76428_l));
		assertFalse(away.func_70644_a(Potion.field_76424_c));
		p.func_71053_j();
	}

	// What the dark beacon's GUI sends on its done button.
	private static void choose(Potion primary, Potion secondary) {
		// The primary potion's id first, then the secondary's, on the MC3|DarkBeacon channel.
		ByteBuf buf = Unpooled.buffer();
		buf.writeInt(primary.field_76415_H);
		buf.writeInt(secondary.field_76415_H);
		Main.network.sendToServer(new MetroidPayloadPacket("MC3|DarkBeacon", buf));
	}

	@Test
	public void darkOresDropTheirItems() {
		stand();
		// Each case is the ore, the expected item and the expected damage value. Iron ore drops
		// its own item and lapis has damage 4. Every ore replaces the previous one at the same
		// spot.
		Object[][] cases = {{MC3Blocks.darkore, MC3Items.darkCrystal, 0}, {MC3Blocks.darkCoalOre, Items.field_151044_h, 0},
				{MC3Blocks.darkIronOre, Item.func_150898_a(MC3Blocks.darkIronOre), 0}, {MC3Blocks.darkLapisOre, Items.field_151100_aR, 4}};
		for (Object[] c : cases) {
			Block ore = (Block) c[0];
			w.func_147465_d(x, 64, 0, ore, 0, 3);
			List<ItemStack> drops = ore.getDrops(w, x, 64, 0, 0, 0);
			assertSame(c[1], drops.get(0).func_77973_b());
			assertEquals(c[2], drops.get(0).func_77960_j());
		}
	}
}
