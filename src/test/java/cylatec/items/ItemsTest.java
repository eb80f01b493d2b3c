/*
 * Tests the mod's items in a hosted game. Most tests build a fresh player, put a stack in their
 * held slot and call the item's own use method through use. They then check what is left of the
 * stack, the beam or armor NBT read back through Beam and MetroidArmorHelper, and the flags kept
 * in MC3DataPlayer. The first test works by reflection instead: it compares the public static Item
 * and Block fields of MC3Items, MC3Fluids and MC3Blocks with the item registry and with the
 * concrete Item classes compiled into this package. load hosts the game once, before any test,
 * because the helpers need its world.
 */
package cylatec.items;

import static org.junit.Assert.*;

import cylatec.Game;
import cylatec.MC3DataPlayer;
import cylatec.armor.MetroidArmorHelper;
import cylatec.init.MC3Blocks;
import cylatec.init.MC3CreativeTabs;
import cylatec.init.MC3Fluids;
import cylatec.init.MC3Items;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.Set;
import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import org.junit.BeforeClass;
import org.junit.Test;

public class ItemsTest {
	@BeforeClass
	public static void load() { Game.host(); }

	// A fresh player 100 blocks from any other, looking straight down.
	private static EntityPlayerMP player() { return Game.freshPlayer("I", 0.5, 65, 0.5, 90); }
	/**
	 * Puts the stack in slot 0, the held slot, then calls that stack's item's func_77659_a with
	 * the stack, the player's world and the player, and returns what it gives back. Tests read
	 * that result's count or item to see whether the stack was spent or swapped, as a bucket is.
	 */
	private static ItemStack use(EntityPlayer p, ItemStack s) { p.func_70062_b(0, s); return s.func_77973_b().func_77659_a(s, p.field_70170_p, p); }
	/**
	 * Reads a boolean from the player's MC3DataPlayer properties. Tests use it for unlock flags
	 * such as "inventory.beams.ice".
	 */
	private static boolean entry(EntityPlayer p, String key) { return MC3DataPlayer.get(p).properties.func_74767_n(key); }
	/**
	 * Returns the same instance it stored in inventory slot 5, so later assertions on it see the
	 * NBT that the item use wrote.
	 */
	private static ItemStack beam(EntityPlayer p) { ItemStack b = new ItemStack(MC3Items.beam); p.field_71071_by.func_70299_a(5, b); return b; }
	private static Set<Item> staticItems(Class<?> c) throws Exception {
		Set<Item> s = new HashSet<Item>();
		for(Field f : c.getFields()) if(Modifier.isStatic(f.getModifiers())) {
			Object o = f.get(null);
			if(o instanceof Item) s.add((Item)o);
			if(o instanceof Block) s.add(Item.func_150898_a((Block)o));
		}
		return s;
	}

	@Test
	public void everyFieldRegisteredAndEveryItemClassBehindOne() throws Exception {
		// Only fields whose declared type is exactly Item are checked here. Each must be non-null
		// and must be the very instance registered under "mc3:" plus the lowercased field name;
		// for example, field iceUpgrade must resolve to "mc3:iceupgrade".
		for(Field f : MC3Items.class.getFields()) if(f.getType() == Item.class) {
			Item item = (Item)f.get(null);
			assertNotNull(f.getName(), item);
			assertSame(f.getName(), item, Item.field_150901_e.func_82594_a("mc3:" + f.getName().toLowerCase()));
		}
		Set<Item> items = staticItems(MC3Items.class);
		items.addAll(staticItems(MC3Fluids.class));
		items.addAll(staticItems(MC3Blocks.class));
		Set<Class<?>> classes = new HashSet<Class<?>>();
		for(Item i : items) if(i != null) classes.add(i.getClass());
		// Lists the compiled classes in the directory beside Beam, which is this package. new
		// File(URI) accepts only file: URIs, so this works only when the classes load from a
		// directory and not from a jar.
		for(String name : new File(Beam.class.getResource("").toURI()).list()) {
			// Nested and anonymous classes are skipped, so only top-level classes must be backed
			// by a field.
			if(!name.endsWith(".class") || name.contains("$")) continue;
			Class<?> c = Class.forName("cylatec.items." + name.replace(".class", ""));
			// Every concrete Item subclass here must be the runtime class of at least one field's
			// value; abstract bases are exempt.
			if(Item.class.isAssignableFrom(c) && !Modifier.isAbstract(c.getModifiers())) assertTrue(c.getName(), classes.contains(c));
		}
		// Each of the nine tabs must give a non-null func_78016_d; the tab's func_78013_b serves
		// as the failure message.
		for(CreativeTabs tab : new CreativeTabs[] {MC3CreativeTabs.MetroidCubedSuits, MC3CreativeTabs.MetroidCubedWeapons, MC3CreativeTabs.MetroidCubedUpgrades, MC3CreativeTabs.MetroidCubedMaterials, MC3CreativeTabs.MetroidCubedBlocks, MC3CreativeTabs.MetroidCubedDecor, MC3CreativeTabs.MetroidCubedImitation, MC3CreativeTabs.MetroidCubedSummon, MC3CreativeTabs.MetroidCubedLegacy})
			assertNotNull(tab.func_78013_b(), tab.func_78016_d());
		assertSame(MC3CreativeTabs.MetroidCubedWeapons, MC3Items.beam.field_77701_a);
		assertSame(MC3CreativeTabs.MetroidCubedUpgrades, MC3Items.iceUpgrade.field_77701_a);
	}

	@Test
	public void iceUpgradeGoesToABeamOnce() {
		EntityPlayerMP p = player();
		ItemStack beam = beam(p), up = new ItemStack(MC3Items.iceUpgrade, 2);
		use(p, up);
		assertTrue(Beam.hasUpgrade(beam, "icebeam"));
		assertEquals(1, up.field_77994_a);
		assertTrue(entry(p, "inventory.beams.ice"));
		use(p, up);
		assertEquals(1, up.field_77994_a);
	}

	@Test
	public void missileExpansionStopsAtTheGameruleCap() {
		EntityPlayerMP p = player();
		p.field_70170_p.func_82736_K().func_82764_b("maxmissiles", "10");
		ItemStack beam = beam(p), up = new ItemStack(MC3Items.missileExpansion, 5);
		Beam.setUpgrade(beam, true, "missile");
		Beam.setMaxMissiles(beam, 8);
		use(p, up);
		assertEquals(10, Beam.getMaxMissiles(beam));
		assertEquals(4, up.field_77994_a);
		Beam.setMaxMissiles(beam, 10);
		use(p, up);
		assertEquals(10, Beam.getMaxMissiles(beam));
		assertEquals(4, up.field_77994_a);
	}

	@Test
	public void morphBallNeedsTheFullSuit() {
		EntityPlayerMP p = player();
		ItemStack up = new ItemStack(MC3Items.morphBall, 2);
		Game.wear(p, MC3Items.powerSuitBoots, MC3Items.powerSuitLeggings, MC3Items.powerSuitChestplate, null);
		use(p, up);
		assertEquals(2, up.field_77994_a);
		assertFalse(MetroidArmorHelper.isMetroidArmor(p.func_82169_q(3)));
		assertNull(p.func_82169_q(0).func_77978_p());
		Game.wear(p, MC3Items.powerSuitBoots, MC3Items.powerSuitLeggings, MC3Items.powerSuitChestplate, MC3Items.powerSuitHelmet);
		use(p, up);
		assertEquals(1, up.field_77994_a);
		for(int i = 0; i < 4; i++) assertTrue(((cylatec.armor.MetroidArmor)p.func_82169_q(i).func_77973_b()).hasUpgrade(p.func_82169_q(i), "morphball"));
		assertTrue(entry(p, "inventory.morphball.morphball"));
	}

	@Test
	public void pedUpgradeTurnsAVariaSuitIntoPED() {
		EntityPlayerMP p = player();
		Game.wear(p, MC3Items.variaSuitBoots, MC3Items.variaSuitLeggings, MC3Items.variaSuitChestplate, MC3Items.variaSuitHelmet);
		MetroidArmorHelper.setEnergyTanks(p.func_82169_q(2), 3);
		MetroidArmorHelper.setEnergy(p.func_82169_q(2), 250);
		ItemStack up = use(p, new ItemStack(MC3Items.pedUpgrade));
		assertEquals(0, up.field_77994_a);
		Item[] ped = {MC3Items.pedSuitBoots, MC3Items.pedSuitLeggings, MC3Items.pedSuitChestplate, MC3Items.pedSuitHelmet};
		for(int i = 0; i < 4; i++) assertSame(ped[i], p.func_82169_q(i).func_77973_b());
		assertEquals(250, MetroidArmorHelper.getEnergy(p.func_82169_q(2)), 0);
		assertTrue(entry(p, "inventory.suits.ped"));
		assertTrue(entry(p, "inventory.beams.hyperped"));
		// On a Power suit nothing changes.
		Game.wear(p, MC3Items.powerSuitBoots, MC3Items.powerSuitLeggings, MC3Items.powerSuitChestplate, MC3Items.powerSuitHelmet);
		assertEquals(1, use(p, new ItemStack(MC3Items.pedUpgrade)).field_77994_a);
		assertSame(MC3Items.powerSuitHelmet, p.func_82169_q(3).func_77973_b());
	}

	@Test
	public void omniUpgradeGivesEverything() {
		EntityPlayerMP p = player();
		World w = p.field_70170_p;
		w.func_82736_K().func_82764_b("maxmissiles", "10");
		w.func_82736_K().func_82764_b("maxpowerbombs", "4");
		w.func_82736_K().func_82764_b("maxenergy", "5");
		ItemStack beam = beam(p);
		Game.wear(p, MC3Items.powerSuitBoots, MC3Items.powerSuitLeggings, MC3Items.powerSuitChestplate, MC3Items.powerSuitHelmet);
		assertEquals(0, use(p, new ItemStack(MC3Items.omniUpgrade)).field_77994_a);
		assertEquals(10, Beam.getMissiles(beam));
		assertEquals(10, Beam.getMaxMissiles(beam));
		assertEquals(4, Beam.getPowerBombs(beam));
		assertEquals(4, Beam.getMaxPowerBombs(beam));
		for(String u : new String[] {"missile", "supermissile", "bombs", "powerbomb", "wavebeam", "icebeam", "plasmabeam", "darkbeam", "lightbeam", "annihilatorbeam", "novabeam", "sonicboom"}) assertTrue(u, Beam.hasUpgrade(beam, u));
		ItemStack chest = p.func_82169_q(2);
		assertEquals(5, MetroidArmorHelper.getEnergyTanks(chest));
		assertEquals(500, MetroidArmorHelper.getEnergy(chest), 0);
		cylatec.armor.MetroidArmor boots = (cylatec.armor.MetroidArmor)MC3Items.powerSuitBoots, helmet = (cylatec.armor.MetroidArmor)MC3Items.powerSuitHelmet;
		assertTrue(boots.hasUpgrade(p.func_82169_q(0), "spacejump"));
		assertTrue(boots.hasUpgrade(p.func_82169_q(2), "screwattack"));
		assertTrue(helmet.hasUpgrade(p.func_82169_q(3), "xray"));
	}

	@Test
	public void bucketsFillFromSourcesAndPlaceTheirFluid() {
		EntityPlayerMP p = player();
		World w = p.field_70170_p;
		int x = (int)Math.floor(p.field_70165_t), z = (int)Math.floor(p.field_70161_v);
		w.func_147465_d(x, 63, z, MC3Fluids.waterDark, 0, 3);
		ItemStack got = use(p, new ItemStack(Items.field_151133_ar));
		assertSame(MC3Fluids.darkWaterBucket, got.func_77973_b());
		assertSame(Blocks.field_150350_a, w.func_147439_a(x, 63, z));
		// A flowing block (metadata above 0) is not taken.
		w.func_147465_d(x, 63, z, MC3Fluids.waterDark, 3, 3);
		assertSame(Items.field_151133_ar, use(p, new ItemStack(Items.field_151133_ar)).func_77973_b());
		w.func_147465_d(x, 63, z, MC3Fluids.phazonLiquid, 0, 3);
		assertSame(MC3Fluids.phazonBucket, use(p, new ItemStack(Items.field_151133_ar)).func_77973_b());
		assertSame(Blocks.field_150350_a, w.func_147439_a(x, 63, z));
		// A full bucket pours its fluid on top of the block looked at.
		w.func_147449_b(x, 62, z, Blocks.field_150348_b);
		assertSame(Items.field_151133_ar, use(p, new ItemStack(MC3Fluids.darkWaterBucket)).func_77973_b());
		assertSame(MC3Fluids.waterDark, w.func_147439_a(x, 63, z));
	}

	@Test
	public void crystalBaseTakesTheLightCrystalFromTheOreDictionary() {
		EntityPlayerMP p = player();
		World w = p.field_70170_p;
		int x = (int)Math.floor(p.field_70165_t), z = (int)Math.floor(p.field_70161_v) + 3;
		w.func_147449_b(x, 63, z, Blocks.field_150348_b);
		w.func_147449_b(x, 64, z, MC3Blocks.crystalbase);
		ItemStack dark = new ItemStack(MC3Items.darkCrystal);
		p.func_70062_b(0, dark);
		assertFalse(MC3Blocks.crystalbase.func_149727_a(w, x, 64, z, p, 1, 0.5F, 1, 0.5F));
		ItemStack light = new ItemStack(MC3Items.lightCrystal, 2);
		p.func_70062_b(0, light);
		assertTrue(MC3Blocks.crystalbase.func_149727_a(w, x, 64, z, p, 1, 0.5F, 1, 0.5F));
		assertSame(MC3Blocks.lightCrystalCrystal, w.func_147439_a(x, 65, z));
		assertEquals(1, light.field_77994_a);
	}
}
