/*
 * JUnit checks of the mod's suit, player-data and hyper-mode behaviour, run against one game host
 * that load starts before any test. Each test builds its case by hand. It places a server player
 * at its own spot, or uses the host's shared player after hyperPlayer resets it. It puts on suit
 * pieces through wear, then drives the mod with a direct call, a Forge event posted on
 * MinecraftForge.EVENT_BUS, a packet sent through Main.network, or entity ticks from Game.tick.
 * Assertions read health, the chestplate's suit energy, MC3DataPlayer and MC3Data fields, potion
 * effects and entity height.
 */
package cylatec;

import static org.junit.Assert.*;

import cpw.mods.fml.relauncher.Side;
import cylatec.api.MC3CommandPass;
import cylatec.armor.MetroidArmor;
import cylatec.armor.MetroidArmorHelper;
import cylatec.init.MC3Items;
import cylatec.items.Beam;
import cylatec.networking.MetroidHyperPacket;
import java.io.File;
import java.nio.file.Files;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerUseItemEvent;
import org.junit.BeforeClass;
import org.junit.Test;

// Loaded on the client side so that Main.network.sendToServer reaches the server as the player presses a key.
public class CoreStateTest {
	/**
	 * Game.start builds the host only on its first call, so the side and config folder of
	 * whichever test class runs first hold for the whole JVM.
	 */
	@BeforeClass
	public static void load() { Game.start(Side.CLIENT); }

	// A fresh server player standing alone, 100 blocks from any other.
	private static EntityPlayerMP player() { return Game.freshPlayer("P", 0, 64, 0, 0); }

	// Puts on boots, leggings, chestplate, helmet (null leaves the slot empty); the chestplate gets 3 energy tanks and the energy given.
	private static ItemStack wear(EntityPlayer p, float energy, Item... pieces) {
		// Armour index 2 of func_82169_q is the chestplate: Game.wear fills equipment slots 1 to 4
		// from boots up, one above the armour indexes 0 to 3 that this call and upgrade use.
		ItemStack chest = Game.wear(p, pieces).func_82169_q(2);
		// When the chestplate slot was left null, as in the helmet-only case, nothing is charged
		// and null is returned.
		if(chest != null) { MetroidArmorHelper.setEnergyTanks(chest, 3); MetroidArmorHelper.setEnergy(chest, energy); }
		return chest;
	}
	private static ItemStack power(EntityPlayer p, float energy) { return wear(p, energy, MC3Items.powerSuitBoots, MC3Items.powerSuitLeggings, MC3Items.powerSuitChestplate, MC3Items.powerSuitHelmet); }
	private static void upgrade(EntityPlayer p, int slot, String upgrade) { ItemStack s = p.func_82169_q(slot); ((MetroidArmor)s.func_77973_b()).applyUpgrade(s, upgrade); }

	// EntityPlayer.damageEntity as the mod's class transformer leaves it: damageAfterArmor first, then health is set.
	private static void damageEntity(EntityPlayer p, float amount) { p.func_70606_j(p.func_110143_aJ() - MainEventHandler.damageAfterArmor(p, amount)); }

	/**
	 * A zombie one block along +x from the player, added to the shared server world so ticks and
	 * attacks can reach it; the tests expect it to start at 20 health.
	 */
	private static EntityZombie zombieBeside(EntityPlayer p) {
		EntityZombie z = new EntityZombie(Game.world());
		z.func_70012_b(p.field_70165_t + 1, p.field_70163_u, p.field_70161_v, 0, 0);
		Game.world().func_72838_d(z);
		return z;
	}
	// The player the client's hyper key speaks for, reset; max health 40 so the 20 damage of starting PED leaves it alive (no transformer routes it through the suit here).
	private static EntityPlayerMP hyperPlayer() {
		EntityPlayerMP p = Game.player();
		MC3DataPlayer d = MC3DataPlayer.get(p);
		// The host's player is shared across tests, so hyper state, phazon and the hurt-resistance
		// timer are cleared before each use.
		d.hyperType = HyperType.NONE; d.hyperTicks = 0; d.phazon = 0; p.field_70172_ad = 0;
		// The max-health base is raised before health is set, since health cannot be set above the
		// maximum.
		p.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40);
		p.func_70606_j(40);
		return p;
	}
	private static PotionEffect effect(EntityPlayer p, Potion potion) { return p.func_70660_b(potion); }

	@Test
	public void addHealthHealsThenFillsSuitEnergy() {
		EntityPlayerMP p = player();
		ItemStack chest = power(p, 100);
		p.func_70606_j(15);
		// From 15 health, 8 points fill health to 20 and the 3 left over become 15 suit energy,
		// taking it from 100 to 115.
		Main.addHealth(p, 8);
		assertEquals(20, p.func_110143_aJ(), 0);
		assertEquals(115, MetroidArmorHelper.getEnergy(chest), 0.001);
		// Without the helmet the suit is incomplete, so the same overflow is lost and energy stays
		// at 115.
		p.func_70062_b(4, null);
		p.func_70606_j(15);
		Main.addHealth(p, 8);
		assertEquals(20, p.func_110143_aJ(), 0);
		assertEquals(115, MetroidArmorHelper.getEnergy(chest), 0.001);
	}

	@Test
	public void suitEnergyTakesDamageBeforeHealth() {
		EntityPlayerMP p = player();
		ItemStack chest = power(p, 250);
		// With 250 energy, 10 damage costs 50 energy (5 per point) and health is untouched.
		damageEntity(p, 10);
		assertEquals(200, MetroidArmorHelper.getEnergy(chest), 0.001);
		assertEquals(20, p.func_110143_aJ(), 0);
		MetroidArmorHelper.setEnergy(chest, 20);
		// Only 20 energy covers 4 points; the other 6 fall on health, 20 to 14, and energy stops
		// at 0.
		damageEntity(p, 10);
		assertEquals(0, MetroidArmorHelper.getEnergy(chest), 0.001);
		assertEquals(14, p.func_110143_aJ(), 0.001);
	}

	@Test
	public void commandPassAnswersForSuitAndFreezeCountsDown() {
		EntityPlayerMP p = player();
		wear(p, 0, MC3Items.variaSuitBoots, MC3Items.variaSuitLeggings, MC3Items.variaSuitChestplate, MC3Items.variaSuitHelmet);
		assertTrue(MC3CommandPass.instance.hasVaria(p));
		assertFalse(MC3CommandPass.instance.hasGravity(p));
		EntityZombie z = zombieBeside(p);
		// Freeze sets the frozen counter in the zombie's MC3Data; each tick lowers it by one, 100
		// to 99, then to 0 after 99 more.
		MC3CommandPass.instance.freeze(z, 100);
		assertEquals(100, MC3Data.get(z).frozen);
		Game.tick(z, 1);
		assertEquals(99, MC3Data.get(z).frozen);
		Game.tick(z, 99);
		assertEquals(0, MC3Data.get(z).frozen);
	}

	@Test
	public void playerDataSurvivesSaveAndLoad() {
		EntityPlayerMP p = player();
		MC3DataPlayer d = MC3DataPlayer.get(p);
		// setEntry answers true only for a new entry; repeating the same entry returns false.
		assertTrue(d.setEntry("inventory.suits.varia", true));
		assertFalse(d.setEntry("inventory.suits.varia", true));
		d.morph = true; d.boost = 40; d.hyperType = HyperType.CORRUPT; d.hyperTicks = 77; d.phazon = 0.5F; d.frozen = 9; d.darkRes = 3;
		NBTTagCompound tag = new NBTTagCompound();
		// The whole player is written to one tag and read into a second fresh player, so each
		// field checked below must travel through the entity's save data.
		p.func_70109_d(tag);
		EntityPlayerMP q = player();
		q.func_70020_e(tag);
		MC3DataPlayer e = MC3DataPlayer.get(q);
		assertTrue(e.morph);
		assertEquals(40, e.boost);
		assertEquals(HyperType.CORRUPT, e.hyperType);
		assertEquals(77, e.hyperTicks);
		assertEquals(0.5F, e.phazon, 0);
		assertEquals(9, e.frozen);
		assertEquals(3, e.darkRes);
		// The varia entry came along, so setting it again is a duplicate, while a new entry still
		// reports true.
		assertFalse(e.setEntry("inventory.suits.varia", true));
		assertTrue(e.setEntry("inventory.suits.power", true));
	}

	@Test
	public void highJumpGivesJumpBoostFiveAndOneWhileMorphed() {
		EntityPlayerMP p = player();
		power(p, 0);
		Game.tick(p, 1);
		// Plain suit boots give jump boost at amplifier 0; the highjump upgrade on the boots
		// (armour index 0) raises it to 4, level five.
		assertEquals(0, effect(p, Potion.field_76430_j).func_76458_c());
		upgrade(p, 0, "highjump");
		Game.tick(p, 1);
		assertEquals(4, effect(p, Potion.field_76430_j).func_76458_c());
		EntityPlayerMP m = player();
		power(m, 0);
		// Morph here has morphball on every piece plus highjump, yet while morphed the amplifier
		// drops back to 0 and the height is 0.8.
		for(int i = 0; i < 4; i++) upgrade(m, i, "morphball");
		upgrade(m, 0, "highjump");
		MC3DataPlayer.get(m).morph = true;
		Game.tick(m, 1);
		assertTrue(MC3DataPlayer.get(m).morph);
		assertEquals(0, effect(m, Potion.field_76430_j).func_76458_c());
		assertEquals(0.8F, m.field_70131_O, 0);
	}

	@Test
	public void helmetBreathesWaterAndFullVariaResistsAndPutsOutFire() {
		EntityPlayerMP p = player();
		wear(p, 0, null, null, null, MC3Items.powerSuitHelmet);
		Game.tick(p, 1);
		// The helmet alone gives water breathing after one tick.
		assertNotNull(effect(p, Potion.field_76427_o));
		power(p, 0);
		p.func_70015_d(5);
		Game.tick(p, 1);
		// The power suit neither resists fire nor puts out the 5 seconds of fire just set.
		assertNull(effect(p, Potion.field_76426_n));
		assertTrue(p.func_70027_ad());
		wear(p, 0, MC3Items.variaSuitBoots, MC3Items.variaSuitLeggings, MC3Items.variaSuitChestplate, MC3Items.variaSuitHelmet);
		Game.tick(p, 1);
		// A full varia suit gives fire resistance at amplifier 1 and puts the fire out in the same
		// tick.
		assertEquals(1, effect(p, Potion.field_76426_n).func_76458_c());
		assertFalse(p.func_70027_ad());
	}

	@Test
	public void noFallDamageBootsCancelTheFall() {
		EntityPlayerMP p = player();
		power(p, 0);
		LivingFallEvent fall = new LivingFallEvent(p, 20);
		MinecraftForge.EVENT_BUS.post(fall);
		// The full power suit cancels the fall by setting its distance to 0; with the boots
		// (equipment slot 1) taken off the 20 blocks stand.
		assertEquals(0, fall.distance, 0);
		p.func_70062_b(1, null);
		fall = new LivingFallEvent(p, 20);
		MinecraftForge.EVENT_BUS.post(fall);
		assertEquals(20, fall.distance, 0);
	}

	@Test
	public void boosterChargesWhileSprintingThenHitsWhatItTouches() {
		EntityPlayerMP p = player();
		power(p, 0);
		upgrade(p, 0, "booster");
		EntityZombie z = zombieBeside(p);
		p.func_70031_b(true);
		// Sprinting for 100 ticks charges boost to 100 without touching the zombie; the next tick
		// hits it, 20 to 15, and gives speed at amplifier 4.
		Game.tick(p, 100);
		assertEquals(100, MC3DataPlayer.get(p).boost);
		assertEquals(20, z.func_110143_aJ(), 0);
		Game.tick(p, 1);
		assertEquals(15, z.func_110143_aJ(), 0);
		assertEquals(4, effect(p, Potion.field_76424_c).func_76458_c());
		p.func_70031_b(false);
		// Stopping the sprint drops the charge to 0 at the next tick.
		Game.tick(p, 1);
		assertEquals(0, MC3DataPlayer.get(p).boost);
	}

	@Test
	public void screwAttackHitsUntilLanding() {
		EntityPlayerMP p = player();
		power(p, 0);
		upgrade(p, 2, "screwattack");
		EntityZombie z = zombieBeside(p);
		p.field_70122_E = true;
		p.func_70031_b(true);
		// The jump is posted while grounded and sprinting with screwattack on the chestplate,
		// which turns screw on.
		MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingJumpEvent(p));
		assertTrue(MC3DataPlayer.get(p).screw);
		p.field_70122_E = false;
		Game.tick(p, 1);
		assertEquals(15, z.func_110143_aJ(), 0);
		p.field_70122_E = true;
		// With the zombie's hurt-resistance timer cleared a second hit would land, so its health
		// still reading 15 after the landing tick shows the screw attack ended on landing.
		z.field_70172_ad = 0;
		Game.tick(p, 1);
		assertFalse(MC3DataPlayer.get(p).screw);
		assertEquals(15, z.func_110143_aJ(), 0);
	}

	@Test
	public void pedHyperModeFromPacketEndsAfter500Ticks() {
		EntityPlayerMP p = hyperPlayer();
		wear(p, 300, MC3Items.pedSuitBoots, MC3Items.pedSuitLeggings, MC3Items.pedSuitChestplate, MC3Items.pedSuitHelmet);
		ItemStack beam = new ItemStack(MC3Items.beam);
		p.func_70062_b(0, beam);
		// The assertions read the packet's effect right after the send: PED mode with 500 ticks
		// and phazon 1.
		Main.network.sendToServer(new MetroidHyperPacket());
		MC3DataPlayer d = MC3DataPlayer.get(p);
		assertEquals(HyperType.PED, d.hyperType);
		assertEquals(500, d.hyperTicks);
		assertEquals(1F, d.phazon, 0);
		// The player's update ticks the held beam, which follows the hyper mode.
		Game.tick(p, 499);
		assertEquals(HyperType.PED, d.hyperType);
		assertTrue(Beam.getHyper(beam));
		// 499 ticks leave PED and the held beam in hyper; two more end the mode, clear the beam's
		// hyper, and zero the counter and phazon.
		Game.tick(p, 2);
		assertEquals(HyperType.NONE, d.hyperType);
		assertFalse(Beam.getHyper(beam));
		assertEquals(0, d.hyperTicks);
		assertEquals(0, d.phazon, 0);
	}

	@Test
	public void frozenEntityCannotActUntilThawed() {
		EntityPlayerMP p = player();
		EntityZombie z = zombieBeside(p);
		MC3CommandPass.instance.freeze(p, 2);
		// Frozen for 2 ticks, the first tick zeroes the motion set here on all three axes.
		p.field_70159_w = p.field_70181_x = p.field_70179_y = 1;
		Game.tick(p, 1);
		assertEquals(0, p.field_70159_w + p.field_70181_x + p.field_70179_y, 0);
		p.field_70181_x = 0.42;
		MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingJumpEvent(p));
		assertEquals(0, p.field_70181_x, 0);
		// EVENT_BUS.post returns true when a listener cancels the event, so using an item and
		// attacking are blocked while frozen.
		assertTrue(MinecraftForge.EVENT_BUS.post(new PlayerUseItemEvent.Start(p, new ItemStack(MC3Items.powerSuitBoots), 32)));
		assertTrue(MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(p, z)));
		// The second tick brings frozen to 0 and both events pass again.
		Game.tick(p, 1);
		assertEquals(0, MC3Data.get(p).frozen);
		assertFalse(MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(p, z)));
		assertFalse(MinecraftForge.EVENT_BUS.post(new PlayerUseItemEvent.Start(p, new ItemStack(MC3Items.powerSuitBoots), 32)));
	}

	@Test
	public void suitEnergyOnlyWithAFullSuitAndCappedByTanks() {
		EntityZombie z = zombieBeside(player());
		// A zombie wears no suit, so its 7 damage comes back whole.
		assertEquals(7, MainEventHandler.damageAfterArmor((EntityLivingBase)z, 7), 0);
		EntityPlayerMP p = player();
		ItemStack chest = power(p, 100);
		// With the full power suit, 4 damage takes 20 of the 100 energy and none reaches health.
		assertEquals(0, MainEventHandler.damageAfterArmor((EntityLivingBase)p, 4), 0);
		assertEquals(80, MetroidArmorHelper.getEnergy(chest), 0.001);
		p.func_70062_b(4, null);
		// Without the helmet the damage passes through and energy stays at 80.
		assertEquals(4, MainEventHandler.damageAfterArmor(p, 4), 0);
		assertEquals(80, MetroidArmorHelper.getEnergy(chest), 0.001);
		p.func_70062_b(4, new ItemStack(MC3Items.powerSuitHelmet));
		MetroidArmorHelper.setEnergy(chest, 290);
		// Healing at full health goes to energy, but from 290 it is capped at 300 with the 3 tanks
		// that wear gives.
		Main.addHealth(p, 10);
		assertEquals(300, MetroidArmorHelper.getEnergy(chest), 0.001);
	}

	@Test
	public void suitQueriesNeedEveryPieceAndFreezeKeepsTheLonger() {
		EntityPlayerMP p = player();
		wear(p, 0, MC3Items.variaSuitBoots, MC3Items.variaSuitLeggings, MC3Items.powerSuitChestplate, MC3Items.variaSuitHelmet);
		// A power chestplate among varia pieces fails hasVaria; a PED helmet with the varia body
		// still passes it, but not hasPED.
		assertFalse(MC3CommandPass.instance.hasVaria(p));
		wear(p, 0, MC3Items.variaSuitBoots, MC3Items.variaSuitLeggings, MC3Items.variaSuitChestplate, MC3Items.pedSuitHelmet);
		assertTrue(MC3CommandPass.instance.hasVaria(p));
		assertFalse(MC3CommandPass.instance.hasPED(p));
		EntityZombie z = zombieBeside(p);
		MC3CommandPass.instance.freeze(z, 50);
		// A shorter freeze keeps the longer 50; freezeForced sets the value outright, even to 0.
		MC3CommandPass.instance.freeze(z, 10);
		assertEquals(50, MC3Data.get(z).frozen);
		MC3CommandPass.instance.freezeForced(z, 0);
		assertEquals(0, MC3Data.get(z).frozen);
	}

	@Test
	public void morphEndsWhenAPieceLacksMorphBall() {
		EntityPlayerMP p = player();
		power(p, 0);
		for(int i = 0; i < 4; i++) upgrade(p, i, "morphball");
		MC3DataPlayer.get(p).morph = true;
		Game.tick(p, 1);
		assertEquals(0.8F, p.field_70131_O, 0);
		// A fresh helmet has no morphball upgrade, which ends morph on the next tick; height
		// returns to 1.8 one tick after that.
		p.func_70062_b(4, new ItemStack(MC3Items.powerSuitHelmet));
		Game.tick(p, 1);
		assertFalse(MC3DataPlayer.get(p).morph);
		Game.tick(p, 1);
		assertEquals(1.8F, p.field_70131_O, 0);
	}

	@Test
	public void hyperKeyNeedsEnergyEndsPedIntoHealthAndSuitLossDropsIt() {
		EntityPlayerMP p = hyperPlayer();
		MC3DataPlayer d = MC3DataPlayer.get(p);
		ItemStack chest = wear(p, 0, MC3Items.pedSuitBoots, MC3Items.pedSuitLeggings, MC3Items.pedSuitChestplate, MC3Items.pedSuitHelmet);
		// With 0 suit energy the hyper key does nothing.
		Main.network.sendToServer(new MetroidHyperPacket());
		assertEquals(HyperType.NONE, d.hyperType);
		MetroidArmorHelper.setEnergy(chest, 300);
		Main.network.sendToServer(new MetroidHyperPacket());
		assertEquals(HyperType.PED, d.hyperType);
		// Starting PED costs 20 health, 40 to 20; pressing again ends it, returns the player to 40
		// and leaves no field_76429_m effect.
		assertEquals(20, p.func_110143_aJ(), 0);
		Main.network.sendToServer(new MetroidHyperPacket());
		assertEquals(HyperType.NONE, d.hyperType);
		assertEquals(40, p.func_110143_aJ(), 0);
		assertNull(effect(p, Potion.field_76429_m));
		p.field_70172_ad = 0;
		Main.network.sendToServer(new MetroidHyperPacket());
		assertEquals(HyperType.PED, d.hyperType);
		// Taking off the helmet breaks the PED suit; the next tick drops hyper mode and phazon.
		p.func_70062_b(4, null);
		Game.tick(p, 1);
		assertEquals(HyperType.NONE, d.hyperType);
		assertEquals(0, d.phazon, 0);
	}

	@Test
	public void configDefaultsAreWrittenToTheConfigFile() throws Exception {
		// Game.start(Side.CLIENT) gives the host the config folder target/test-config/CLIENT,
		// where the mod writes mc3.cfg with its defaults.
		String cfg = new String(Files.readAllBytes(new File("target/test-config/CLIENT/mc3.cfg").toPath()), "UTF-8");
		assertTrue(cfg.contains("I:aetherdim=20"));
		assertTrue(cfg.contains("I:darkaetherdim=21"));
		assertTrue(cfg.contains("B:netherDamage=true"));
		assertTrue(cfg.contains("S:powerBeamDamage=5.0"));
		assertTrue(cfg.contains("S:superMissileDamage=30.0"));
		// The (?s) flag lets .* cross lines, so the darkmobs list between < and > must name
		// mc3.darkZombie.
		assertTrue(cfg.matches("(?s).*S:darkmobs <[^>]*mc3\\.darkZombie.*"));
		// The same defaults are loaded into CommonProxy's fields.
		assertEquals(5, CommonProxy.powerBeamDamage, 0);
		assertTrue(CommonProxy.firemobs.contains("Blaze"));
	}
}
