/*
 * Fires each kind of shot from the shared player and checks what it does on impact: damage,
 * freezing, pulling, opening doors and breaking blocks. Before each scene stand moves the player
 * to a new column x, and every mob, door and block is placed relative to that x, so earlier scenes
 * stay out of the way. Game.fire adds the shot, ticks it up to the given count and returns it, and
 * tests read its dead flag to see whether it hit. Damage is checked against the CommonProxy
 * values, halved for mobs the config lists as ice or fire.
 */
package cylatec.entity;

import static org.junit.Assert.*;

import cylatec.CommonProxy;
import cylatec.Game;
import cylatec.MC3Data;
import cylatec.armor.MetroidArmorHelper;
import cylatec.entity.item.EntityMissileRefill;
import cylatec.entity.item.EntitySmallEnergyRefill;
import cylatec.entity.projectile.*;
import cylatec.init.MC3Blocks;
import cylatec.init.MC3Items;
import cylatec.items.Beam;
import cylatec.tileentity.TileEntityDoor;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import org.junit.BeforeClass;
import org.junit.Test;

// Shots are made from the player as Beam.fire makes them, added to the world and ticked until they hit.
public class ProjectilesTest {
	/**
	 * The world, the player and the current column are shared by every test; x is reset by each
	 * stand call.
	 */
	private static World w;
	private static EntityPlayerMP p;
	private static int x;

	@BeforeClass
	public static void load() { w = Game.world(); p = Game.player(); }

	// Moves the player to a fresh spot 100 blocks from the last, looking along +z (pitch 90 looks down).
	private static void stand(float pitch) { x = Game.stand(pitch); }

	private static EntityZombie zombie(double dx, double dz, float health) { return mob(new EntityZombie(w), dx, dz, health); }

	/**
	 * Sets both the maximum and the current health, so the mob starts full at the given value,
	 * then places it dz ahead and dx aside of the player's column at y 64.
	 */
	private static <T extends EntityLivingBase> T mob(T z, double dx, double dz, float health) {
		z.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(health);
		z.func_70606_j(health);
		z.func_70012_b(x + 0.5 + dx, 64, 0.5 + dz, 0, 0);
		w.func_72838_d(z);
		return z;
	}

	/**
	 * A door one block above ground, dz ahead, with the given type; the tests below use type 4 and
	 * type 5, and type 0 after a change.
	 */
	private static TileEntityDoor door(int dz, int type) {
		w.func_147449_b(x, 65, dz, MC3Blocks.door);
		TileEntityDoor d = (TileEntityDoor) w.func_147438_o(x, 65, dz);
		d.type = (byte) type;
		return d;
	}

	@Test
	public void chargedIceBoltHurtsPushesDownAndFreezes() {
		stand(0);
		EntityZombie z = zombie(0, 3, 40);
		// Charge 2 doubles the charged damage, giving 40 minus twice the value.
		assertTrue(Game.fire(new EntityChargedIceBolt(w, p, 2F), 10).field_70128_L);
		assertEquals(40 - 2 * CommonProxy.iceBeamChargedDamage, z.func_110143_aJ(), 1e-4);
		// Pushed down to exactly -0.2.
		assertEquals(-0.2, z.field_70181_x, 1e-9);
		assertEquals(100, MC3Data.get(z).frozen);
	}

	@Test
	public void powerBoltDealsPowerBeamDamageAndIceMobsTakeHalfFromIce() {
		stand(0);
		EntityZombie z = zombie(0, 3, 20);
		Game.fire(new EntityPowerBolt(w, p), 10);
		assertEquals(20 - CommonProxy.powerBeamDamage, z.func_110143_aJ(), 1e-4);
		// The zombie is made an ice mob through the config list.
		java.util.List<String> icemobs = CommonProxy.icemobs;
		// The list is replaced inside try and restored in finally, so a failing assertion cannot
		// leave Zombie listed as an ice mob for other tests.
		CommonProxy.icemobs = java.util.Arrays.asList("Zombie");
		try {
			stand(0);
			z = zombie(0, 3, 40);
			Game.fire(new EntityIceBolt(w, p), 10);
			assertEquals(40 - CommonProxy.iceBeamDamage / 2, z.func_110143_aJ(), 1e-4);
			stand(0);
			z = zombie(0, 3, 40);
			Game.fire(new EntityChargedIceBolt(w, p, 2F), 10);
			// Charge 2 doubles the damage and the ice mob halves it, so the net loss is one
			// charged-damage value.
			assertEquals(40 - CommonProxy.iceBeamChargedDamage, z.func_110143_aJ(), 1e-4);
		} finally {
			CommonProxy.icemobs = icemobs;
		}
	}

	@Test
	public void plasmaBoltDealsAFireMobOfTheDefaultListHalfItsDamage() {
		stand(0);
		EntityBlaze b = mob(new EntityBlaze(w), 0, 3, 20);
		Game.fire(new EntityPlasmaBolt(w, p), 10);
		// A blaze is a fire mob without any change to the config, so it takes half.
		assertEquals(20 - CommonProxy.plasmaBeamDamage / 2, b.func_110143_aJ(), 1e-4);
	}

	@Test
	public void lightBoltActivatesLightPortal() {
		stand(0);
		// Metadata starts at 0; the hit sets it to 1 and schedules a block update.
		w.func_147465_d(x, 65, 3, MC3Blocks.lightportal, 0, 3);
		assertTrue(Game.fire(new EntityLightBolt(w, p), 10).field_70128_L);
		assertEquals(1, w.func_72805_g(x, 65, 3));
		assertTrue(w.isScheduled(x, 65, 3));
	}

	@Test
	public void iceSpreaderFreezesWaterAndMobsOnlyGriefingWithTheRule() {
		// The same scene runs with the rule on and then off; only the water freezing depends on
		// it.
		for (boolean griefing : new boolean[] {true, false}) {
			w.func_82736_K().func_82764_b("mobGriefing", "" + griefing);
			stand(90);
			// A stone floor at y 62 from x-8 to x+8, with water at x+2 and x+7; only the near
			// water is in reach.
			for (int i = -8; i <= 8; i++) w.func_147449_b(x + i, 62, 0, Blocks.field_150348_b);
			w.func_147449_b(x, 63, 0, Blocks.field_150348_b);
			w.func_147449_b(x + 2, 63, 0, Blocks.field_150355_j);
			w.func_147449_b(x + 7, 63, 0, Blocks.field_150355_j);
			EntityZombie z = zombie(2, 2, 40);
			assertTrue(Game.fire(new EntityIceSpreader(w, p), 10).field_70128_L);
			assertEquals(griefing ? Blocks.field_150432_aD : Blocks.field_150355_j, w.func_147439_a(x + 2, 63, 0));
			assertEquals(Blocks.field_150355_j, w.func_147439_a(x + 7, 63, 0));
			assertEquals(300, MC3Data.get(z).frozen);
			// The zombie takes half the combo damage and the player none.
			assertEquals(40 - CommonProxy.iceBeamComboDamage / 2, z.func_110143_aJ(), 1e-4);
			assertEquals(20, p.func_110143_aJ(), 0);
		}
		// Puts the rule back to true for later tests.
		w.func_82736_K().func_82764_b("mobGriefing", "true");
	}

	@Test
	public void darkBurstPullsAndDamages() {
		stand(0);
		// hit stands in the path; near stands 3 blocks to the side and is not hit.
		EntityZombie hit = zombie(0, 4, 40), near = zombie(3, 4, 40);
		EntityDarkBurst burst = Game.fire(new EntityDarkBurst(w, p), 20);
		assertTrue(burst.flare);
		assertEquals(40 - CommonProxy.darkBeamComboDamage, hit.func_110143_aJ(), 1e-4);
		assertEquals(40, near.func_110143_aJ(), 0);
		// Negative along x, toward the path, for a mob placed at +3.
		assertTrue(near.field_70159_w < 0);
		assertEquals(20, p.func_110143_aJ(), 0);
		// The burst lingers after its flare and is gone within 200 more ticks.
		Game.tick(burst, 200);
		assertTrue(burst.field_70128_L);
	}

	@Test
	public void missilesBreakMissileBlocksAndActOnMissileDoors() {
		stand(0);
		w.func_147449_b(x, 65, 3, MC3Blocks.missileBlock);
		Game.fire(new EntityMissile(w, p), 10);
		assertEquals(Blocks.field_150350_a, w.func_147439_a(x, 65, 3));
		// A missile door becomes a plain door, which any beam then opens.
		TileEntityDoor d = door(3, 4);
		Game.fire(new EntityMissile(w, p), 10);
		assertEquals(0, d.type);
		assertFalse(d.open);
		Game.fire(new EntityPowerBolt(w, p), 10);
		assertTrue(d.open);
		// A super-missile door turns away a missile and a beam but takes a super missile.
		stand(0);
		d = door(3, 5);
		// The missile dies on the door, and neither it nor the power bolt changes type 5.
		assertTrue(Game.fire(new EntityMissile(w, p), 10).field_70128_L);
		Game.fire(new EntityPowerBolt(w, p), 10);
		assertEquals(5, d.type);
		Game.fire(new EntitySuperMissile(w, p), 10);
		assertEquals(0, d.type);
	}

	@Test
	public void bombDestroysBombBlockBesideIt() {
		stand(0);
		w.func_147449_b(x + 1, 64, 0, MC3Blocks.bombBlock);
		w.func_147449_b(x - 1, 64, 0, MC3Blocks.missileBlock);
		w.func_147449_b(x + 1, 65, 0, MC3Blocks.bombBlock);
		// Up to 100 ticks, for the bomb to go off.
		EntityBomb bomb = Game.fire(new EntityBomb(w, p), 100);
		assertTrue(bomb.field_70128_L);
		assertEquals(Blocks.field_150350_a, w.func_147439_a(x + 1, 64, 0));
		assertEquals(MC3Blocks.missileBlock, w.func_147439_a(x - 1, 64, 0));
		// Diagonal blocks are out of reach.
		assertEquals(MC3Blocks.bombBlock, w.func_147439_a(x + 1, 65, 0));
	}

	@Test
	public void powerBombDamagesInRadiusAndBreaksBombBlocks() {
		stand(0);
		EntityZombie in = zombie(3, 0, 100), out = zombie(15, 0, 100);
		w.func_147449_b(x - 2, 64, 0, MC3Blocks.bombBlock);
		EntityPowerBomb bomb = new EntityPowerBomb(w, p);
		w.func_72838_d(bomb);
		while (!bomb.field_70128_L && in.func_110143_aJ() == 100) Game.tick(bomb, 1);
		assertEquals(100 - CommonProxy.powerBombDamage, in.func_110143_aJ(), 1e-4);
		Game.tick(bomb, 200);
		assertTrue(bomb.field_70128_L);
		assertEquals(Blocks.field_150350_a, w.func_147439_a(x - 2, 64, 0));
		assertEquals(100, out.func_110143_aJ(), 0);
		assertEquals(20, p.func_110143_aJ(), 0);
	}

	@Test
	public void smallEnergyRefillHealsThenFillsTheSuit() {
		stand(0);
		// From 10 health the refill heals 2.
		p.func_70606_j(10);
		EntitySmallEnergyRefill refill = new EntitySmallEnergyRefill(w, x, 64, 0);
		w.func_72838_d(refill);
		refill.func_70100_b_(p);
		assertEquals(12, p.func_110143_aJ(), 0);
		assertTrue(refill.field_70128_L);
		ItemStack chest = Game.wear(p, MC3Items.powerSuitBoots, MC3Items.powerSuitLeggings, MC3Items.powerSuitChestplate, MC3Items.powerSuitHelmet).func_82169_q(2);
		MetroidArmorHelper.setEnergyTanks(chest, 1);
		p.func_70606_j(20);
		// With full health all of the refill goes to the suit, 10 energy; in these numbers one
		// health point is worth 5 energy.
		new EntitySmallEnergyRefill(w, x, 64, 0).func_70100_b_(p);
		assertEquals(10, MetroidArmorHelper.getEnergy(chest), 1e-4);
		// Health takes what it can and the suit the rest.
		p.func_70606_j(19);
		new EntitySmallEnergyRefill(w, x, 64, 0).func_70100_b_(p);
		assertEquals(20, p.func_110143_aJ(), 0);
		assertEquals(15, MetroidArmorHelper.getEnergy(chest), 1e-4);
		// Takes off the suit so other tests see bare armor slots.
		for (int i = 1; i <= 4; i++) p.func_70062_b(i, null);
	}

	@Test
	public void missileRefillAddsMissilesUpToTheMaximum() {
		stand(0);
		ItemStack beam = new ItemStack(MC3Items.beam);
		Beam.setMaxMissiles(beam, 7);
		p.func_70062_b(0, beam);
		EntityMissileRefill refill = new EntityMissileRefill(w, x, 64, 0);
		refill.func_70100_b_(p);
		// One refill gives 5, and the second stops at the maximum of 7 instead of 10.
		assertEquals(5, Beam.getMissiles(beam));
		assertTrue(refill.field_70128_L);
		new EntityMissileRefill(w, x, 64, 0).func_70100_b_(p);
		assertEquals(7, Beam.getMissiles(beam));
		// Without the beam in hand the refill stays.
		p.func_70062_b(0, null);
		refill = new EntityMissileRefill(w, x, 64, 0);
		refill.func_70100_b_(p);
		assertFalse(refill.field_70128_L);
	}

	@Test
	public void chargedBoltKeepsItsChargeThroughNBT() {
		stand(0);
		EntityZombie z = zombie(0, 3, 40);
		NBTTagCompound tag = new NBTTagCompound();
		// A bolt written with charge 0.75 and read into a new one should deal 0.75 of the charged
		// damage.
		new EntityChargedIceBolt(w, p, 0.75F).func_70109_d(tag);
		EntityChargedIceBolt bolt = new EntityChargedIceBolt(w);
		bolt.func_70020_e(tag);
		// The read bolt knows no thrower, so the player steps out of its path.
		p.func_70012_b(x + 0.5, 64, -5, 0, 0);
		Game.fire(bolt, 10);
		assertEquals(40 - 0.75F * CommonProxy.iceBeamChargedDamage, z.func_110143_aJ(), 1e-4);
	}
}
