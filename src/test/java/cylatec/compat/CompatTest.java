/*
 * Starts the mod once with four other mods marked present and checks what each support class
 * registers. The Tinkers' checks cover fluids, fluid blocks, smeltery melting, tool materials and
 * casting recipes. The Ex Nihilo check covers sieve drops, the Magical Crops check covers the
 * crop, seeds, essence and their recipes, and the Galacticraft check covers the moon and helmet
 * breathing. Reading casting recipes and crafting recipes happens through local helpers, and cast
 * is shared with CompatPRTest. Tests that change a player take a new one from player().
 */
package cylatec.compat;

import static org.junit.Assert.*;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cylatec.Game;
import cylatec.ShipGuiElements;
import cylatec.compat.galacticraft.GalacticraftCoreCompat;
import cylatec.compat.galacticraft.MoonGC;
import cylatec.compat.magicalcrops.MagicalCropsCompat;
import cylatec.compat.tconstruct.TConstructCompat;
import cylatec.init.MC3Blocks;
import cylatec.init.MC3Fluids;
import cylatec.init.MC3Items;
import cylatec.planets.Planet;
import exnihilo.registries.SieveRegistry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import micdoodle8.mods.galacticraft.api.event.oxygen.GCCoreOxygenSuffocationEvent;
import micdoodle8.mods.galacticraft.core.util.ConfigManagerCore;
import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.oredict.OreDictionary;
import org.junit.BeforeClass;
import org.junit.Test;
import tconstruct.library.TConstructRegistry;
import tconstruct.library.crafting.CastingRecipe;
import tconstruct.library.crafting.LiquidCasting;
import tconstruct.library.crafting.Smeltery;
import tconstruct.library.tools.ToolCore;
import tconstruct.smeltery.TinkerSmeltery;

// The mod loaded with Tinkers' Construct, Ex Nihilo, Magical Crops and Galacticraft marked present.
public class CompatTest {
	@BeforeClass
	public static void load() {
		// Set before start so that the Galacticraft moon is made with dimension -29, as the moon
		// test expects.
		ConfigManagerCore.idDimensionMoon = -29;
		Game.start(Side.SERVER, "TConstruct", "exnihilo", "magicalcrops", "GalacticraftCore");
	}

	/**
	 * Each call asks Game for a new player at the same spot, so potion effects and armor from one
	 * test do not reach another.
	 */
	private static EntityPlayerMP player() { return Game.freshPlayer("C", 0.5, 64, 0.5, 0); }
	// The fluid amount a casting recipe pours for this output from this fluid over this cast, or -1.
	static int cast(LiquidCasting c, ItemStack out, Fluid f, Item cast) {
		// A recipe matches only when output item, fluid and cast all agree, with a null cast
		// matching only a recipe that has no cast; the first match wins. For example, a chozo
		// compound block from liquid chozo compound with no cast returns 1296.
		for(CastingRecipe r : c.getCastingRecipes())
			if(r.output.func_77973_b() == out.func_77973_b() && r.castingMetal.getFluid() == f && (r.cast == null ? cast == null : r.cast.func_77973_b() == cast)) return r.castingMetal.amount;
		return -1;
	}
	/**
	 * Checks the smeltery's fluid, its amount and its melting temperature for one input.
	 */
	private static void melts(ItemStack in, Fluid f, int amount, int temperature) {
		FluidStack got = Smeltery.getSmelteryResult(in);
		assertSame(f, got.getFluid());
		assertEquals(amount, got.amount);
		assertEquals(temperature, Smeltery.getLiquifyTemperature(in));
	}
	/**
	 * The handle is always chozo material, so only the head material decides the tool's effect.
	 */
	private static ItemStack tool(int head) {
		ItemStack s = new ItemStack(new ToolCore());
		s.func_77982_d(new NBTTagCompound());
		NBTTagCompound t = new NBTTagCompound();
		t.func_74768_a("Head", head);
		t.func_74768_a("Handle", TConstructCompat.chozoMat);
		s.func_77978_p().func_74782_a("InfiTool", t);
		return s;
	}
	/**
	 * Returns the first registered crafting recipe whose output stack, at index 0, holds this
	 * item; index 1 holds the inputs.
	 */
	private static Object[] recipe(Item out) {
		for(Object[] r : GameRegistry.recipes) if(((ItemStack)r[0]).func_77973_b() == out) return r;
		return null;
	}

	@Test
	public void tinkersFluidsAreRegistered() {
		Fluid[] mine = {TConstructCompat.liquidRedstone, TConstructCompat.liquidLapis, TConstructCompat.liquidChozoCompound, TConstructCompat.liquidRedChozoCompound, TConstructCompat.liquidOrangeChozoCompound, TConstructCompat.liquidPurpleChozoCompound};
		String[] names = {"liquidredstone", "lapis", "chozocompound", "redchozocompound", "orangechozocompound", "purplechozocompound"};
		for(int i = 0; i < names.length; i++) {
			assertSame(names[i], mine[i], FluidRegistry.getFluid(names[i]));
			// The block name drops "liquid" from the fluid name and puts it back after "mc3:";
			// "liquidredstone" gives "mc3:liquidredstone" and "lapis" gives "mc3:liquidlapis".
			assertSame(names[i], mine[i].getBlock(), Block.field_149771_c.func_82594_a("mc3:liquid" + names[i].replace("liquid", "")));
		}
	}

	@Test
	public void chozoCompoundsMeltIntoTheirFluids() {
		Item[] items = {MC3Items.chozoCompound, MC3Items.redChozoCompound, MC3Items.orangeChozoCompound, MC3Items.purpleChozoCompound};
		Block[] blocks = {MC3Blocks.chozocompoundblock, MC3Blocks.redchozocompoundblock, MC3Blocks.orangechozocompoundblock, MC3Blocks.purplechozocompoundblock};
		Fluid[] fluids = {TConstructCompat.liquidChozoCompound, TConstructCompat.liquidRedChozoCompound, TConstructCompat.liquidOrangeChozoCompound, TConstructCompat.liquidPurpleChozoCompound};
		for(int i = 0; i < 4; i++) {
			// An item gives 144 at 160 degrees, and a block gives nine times that, 1296, at 575.
			melts(new ItemStack(items[i]), fluids[i], 144, 160);
			melts(new ItemStack(blocks[i]), fluids[i], 1296, 575);
		}
		// Ore gives 288, twice an item's amount, at 600.
		melts(new ItemStack(MC3Blocks.chozoore), TConstructCompat.liquidChozoCompound, 288, 600);
		melts(new ItemStack(net.minecraft.init.Items.field_151137_ax), TConstructCompat.liquidRedstone, 144, 160);
	}

	@Test
	public void toolMaterialsAndCastingRecipes() {
		String[] names = {"Phazon", "ChozoCompound", "RedChozoCompound", "OrangeChozoCompound", "PurpleChozoCompound"};
		int[] ids = {TConstructCompat.phazonMat, TConstructCompat.chozoMat, TConstructCompat.redChozoMat, TConstructCompat.orangeChozoMat, TConstructCompat.purpleChozoMat};
		// The phazon material takes id 400.
		assertEquals(400, TConstructCompat.phazonMat);
		for(int i = 0; i < 5; i++) assertEquals(names[i], TConstructRegistry.toolMaterials.get(ids[i]).name());
		LiquidCasting basin = TConstructRegistry.getBasinCasting(), table = TConstructRegistry.getTableCasting();
		assertEquals(1296, cast(basin, new ItemStack(MC3Blocks.chozocompoundblock), TConstructCompat.liquidChozoCompound, null));
		assertEquals(1296, cast(basin, new ItemStack(Blocks.field_150368_y), TConstructCompat.liquidLapis, null));
		// Unlike the compound blocks, a phazon block takes only 250 of liquid phazon.
		assertEquals(250, cast(basin, new ItemStack(MC3Blocks.phazon), MC3Fluids.liquidPhazon, null));
		// On the table the cast direction is reversed between the two lines: a compound poured
		// over a metal pattern, and a pattern made from 288 gold poured over a chozo compound.
		assertEquals(144, cast(table, new ItemStack(MC3Items.purpleChozoCompound), TConstructCompat.liquidPurpleChozoCompound, TinkerSmeltery.metalPattern));
		assertEquals(288, cast(table, new ItemStack(TinkerSmeltery.metalPattern), TinkerSmeltery.moltenGoldFluid, MC3Items.chozoCompound));
	}

	@Test
	public void phazonToolHurtsOnlyPlayersWithoutImmunity() {
		EntityPlayerMP p = player();
		// The tool sits in inventory slot 7, not in the hand, and still takes effect.
		p.field_71071_by.func_70299_a(7, tool(TConstructCompat.phazonMat));
		float health = p.func_110143_aJ();
		// One tick is enough for both potion effects and the loss of health.
		Game.tick(p, 1);
		assertNotNull(p.func_70660_b(Potion.field_76431_k));
		assertNotNull(p.func_70660_b(Potion.field_76421_d));
		assertTrue(p.func_110143_aJ() < health);
		// A PED suit makes its wearer immune, and a chozo tool never affects anyone.
		EntityPlayerMP safe = player(), chozo = player();
		Game.wear(safe, MC3Items.pedSuitBoots, MC3Items.pedSuitLeggings, MC3Items.pedSuitChestplate, MC3Items.pedSuitHelmet);
		safe.field_71071_by.func_70299_a(7, tool(TConstructCompat.phazonMat));
		chozo.field_71071_by.func_70299_a(7, tool(TConstructCompat.chozoMat));
		Game.tick(safe, 1);
		Game.tick(chozo, 1);
		assertNull(safe.func_70660_b(Potion.field_76431_k));
		assertNull(chozo.func_70660_b(Potion.field_76431_k));
	}

	@Test
	public void sieveDropsAtTheirRarities() {
		Item[] items = {MC3Items.chozoCompound, MC3Items.darkCrystal, MC3Items.lightCrystal, MC3Items.bendeziumIngot};
		// Rarities pair with the items by index.
		int[] rarities = {20, 64, 128, 256};
		List<List<Object>> rewards = new ArrayList<List<Object>>();
		// Each reward array becomes a list, so contains can compare rewards element by element.
		for(Object[] r : SieveRegistry.rewards) rewards.add(Arrays.asList(r));
		// Each expected reward is stone, 0, the item, 0, its rarity; the failure message gives the
		// item's name.
		for(int i = 0; i < 4; i++) assertTrue(items[i].func_77658_a(), rewards.contains(Arrays.<Object>asList(Blocks.field_150348_b, 0, items[i], 0, rarities[i])));
	}

	@Test
	public void magicalCropsChozoCrop() {
		assertSame(MagicalCropsCompat.chozoCompoundCrop, Block.field_149771_c.func_82594_a("mc3:chozocrop"));
		assertSame(MagicalCropsCompat.chozoCompoundEssence, Item.field_150901_e.func_82594_a("mc3:chozoessence"));
		assertSame(MagicalCropsCompat.chozoCompoundSeeds, Item.field_150901_e.func_82594_a("mc3:chozoseeds"));
		// The essence is the first entry of "crucioMaterial".
		assertSame(MagicalCropsCompat.chozoCompoundEssence, OreDictionary.getOres("crucioMaterial").get(0).func_77973_b());
		Object[] ore = recipe(Item.func_150898_a(MC3Blocks.chozoore));
		// Nine essences in a full 3×3 grid make 3 ore.
		assertEquals(3, ((ItemStack)ore[0]).field_77994_a);
		assertEquals(Arrays.asList("ccc", "ccc", "ccc", 'c', MagicalCropsCompat.chozoCompoundEssence), Arrays.asList((Object[])ore[1]));
		assertTrue(Arrays.asList((Object[])recipe(MagicalCropsCompat.chozoCompoundSeeds)[1]).contains(MC3Items.chozoCompound));
		EntityPlayerMP p = player();
		int x = (int)p.field_70165_t;
		// The block the seeds are planted on is placed at y 60 in the player's column.
		Game.world().func_147449_b(x, 60, 5, Blocks.field_150458_ak);
		ItemStack seeds = new ItemStack(MagicalCropsCompat.chozoCompoundSeeds, 2);
		p.func_70062_b(0, seeds);
		// The seeds are used on the top face (side 1), so the crop appears one block up at y 61
		// and the stack drops from 2 to 1.
		assertTrue(seeds.func_77973_b().func_77648_a(seeds, p, Game.world(), x, 60, 5, 1, 0.5F, 1, 0.5F));
		assertSame(MagicalCropsCompat.chozoCompoundCrop, Game.world().func_147439_a(x, 61, 5));
		assertEquals(1, seeds.field_77994_a);
	}

	@Test
	public void galacticraftMoonAndMetroidHelmetBreathing() {
		MoonGC moon = GalacticraftCoreCompat.moon;
		assertEquals(-29, moon.dimension);
		// With Galacticraft present the mod's own moon stays null, and the milky way lists exactly
		// one moon, the Galacticraft one.
		assertNull(ShipGuiElements.moon);
		int moons = 0;
		for(Planet planet : ShipGuiElements.milkyway.planets) if(planet.name.equals("moon")) { moons++; assertSame(moon, planet); }
		assertEquals(1, moons);
		EntityPlayerMP p = player();
		// The bus returns true only when the event is cancelled, so a bare head suffocates and the
		// varia helmet in slot 4 prevents it.
		assertFalse(MinecraftForge.EVENT_BUS.post(new GCCoreOxygenSuffocationEvent.Pre(p)));
		p.func_70062_b(4, new ItemStack(MC3Items.variaSuitHelmet));
		assertTrue(MinecraftForge.EVENT_BUS.post(new GCCoreOxygenSuffocationEvent.Pre(p)));
	}
}
