/*
 * Creates and registers each block and keeps every instance in a public static field that other
 * code compares against or builds on. init must run before any of these fields are read, since
 * each stays null until init assigns it. Every block goes through one of the two addBlock
 * overloads, which pass one string to func_149663_c and to GameRegistry. Blocks with their own
 * item form also pass an ItemBlock subclass. Order inside init matters wherever a later block is
 * built from an earlier field.
 */
package cylatec.init;

import cpw.mods.fml.common.registry.GameRegistry;

import cylatec.blocks.BendeziumOre;
import cylatec.blocks.BlockDarkOre;
import cylatec.blocks.BombBlock;
import cylatec.blocks.ChozoCompoundBlock;
import cylatec.blocks.ChozoOre;
import cylatec.blocks.CipherTotemBase;
import cylatec.blocks.CoolMetal;
import cylatec.blocks.CrystalBase;
import cylatec.blocks.DarkBeacon;
import cylatec.blocks.DarkCrystalBlock;
import cylatec.blocks.DarkDirt;
import cylatec.blocks.DarkGlass;
import cylatec.blocks.DarkGrass;
import cylatec.blocks.DarkOre;
import cylatec.blocks.DarkPortal;
import cylatec.blocks.DarkRedstoneOre;
import cylatec.blocks.DarkSand;
import cylatec.blocks.DarkSandstone;
import cylatec.blocks.DarkStone;
import cylatec.blocks.DarkTallGrass;
import cylatec.blocks.DeadWood;
import cylatec.blocks.Door;
import cylatec.blocks.EnergyFlush;
import cylatec.blocks.EnergyTester;
import cylatec.blocks.FrostSandstone;
import cylatec.blocks.FrostStone;
import cylatec.blocks.Generator;
import cylatec.blocks.GreyStone;
import cylatec.blocks.HeatTornSandstone;
import cylatec.blocks.HiddenPassage;
import cylatec.blocks.HieroglyphMetal;
import cylatec.blocks.HieroglyphSandstone;
import cylatec.blocks.InvisiblePlatform;
import cylatec.blocks.LavaStone;
import cylatec.blocks.LightCrystalBlock;
import cylatec.blocks.LightCrystalCrystal;
import cylatec.blocks.LightOre;
import cylatec.blocks.LightPortal;
import cylatec.blocks.LightSource;
import cylatec.blocks.MC3SandstoneSlab;
import cylatec.blocks.MetalGrate;
import cylatec.blocks.MetalGrateSlab;
import cylatec.blocks.MetroidSkull;
import cylatec.blocks.MissileBlock;
import cylatec.blocks.MossyStone;
import cylatec.blocks.OldSandstone;
import cylatec.blocks.OrangeChozoCompoundBlock;
import cylatec.blocks.PhazonMushroomBlock;
import cylatec.blocks.PhazonOre;
import cylatec.blocks.PurpleChozoCompoundBlock;
import cylatec.blocks.RedChozoCompoundBlock;
import cylatec.blocks.RedPhazon;
import cylatec.blocks.RedPhazonCrystal;
import cylatec.blocks.RedStone;
import cylatec.blocks.ReinforcedGlass;
import cylatec.blocks.SteelBlock;
import cylatec.blocks.TempleCircle;
import cylatec.blocks.WhiteStone;
import cylatec.items.DoorItem;
import cylatec.items.EnergyFlushItem;
import cylatec.items.EnergyTesterItem;
import cylatec.items.GeneratorItem;
import cylatec.items.ItemMetroidSkull;
import cylatec.items.MC3SandstoneSlabItem;

import net.minecraft.block.Block;
import net.minecraft.block.MC3BlockHelper;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;

public class MC3Blocks
{
	/**
	 * All of these stay null until init assigns them; EntityPowerBomb, for one, compares world
	 * blocks against door.
	 */
	public static Block phazon;
	public static Block chozoore;
	public static Block darkblock;
	public static Block lightblock;
	public static Block darkportal;
	public static Block lightportal;
	public static Block darkgrass;
	public static Block darktallgrass;
	public static Block darkdirt;
	public static Block darkstone;
	public static Block darkore;
	public static Block lightore;
	public static Block darksand;
	public static Block darksandstone;
	public static Block crystalbase;
	public static Block lightCrystalCrystal;
	public static Block coolmetal;
	public static Block deadwood;
	public static Block xray;
	public static Block nonxray;
	public static Block bendeziumore;
	public static Block door;
	public static Block metalgrate;
	public static Block reinforcedpane;
	public static Block redphazon;
	public static Block redphazoncrystal;
	public static Block hieroglyphmetal;
	public static Block hieroglyphsandstone;
	public static Block frostsandstone;
	public static Block heattornsandstone;
	public static Block oldsandstone;
	public static Block steelblock;
	public static Block lavastone;
	public static Block redstone;
	public static Block froststone;
	public static Block whitestone;
	public static Block mossystone;
	public static Block greystone;
	public static Block phazonmushroomblock;
	public static Block ciphertotembase;
	public static Block frostsandstonestairs;
	public static Block heattornsandstonestairs;
	public static Block oldsandstonestairs;
	public static Block darksandstonestairs;
	public static Block templecircle;
	public static Block oldsandstoneslab;
	public static Block energytester;
	public static Block generator;
	public static Block energyflush;
	public static Block chozocompoundblock;
	public static Block redchozocompoundblock;
	public static Block orangechozocompoundblock;
	public static Block purplechozocompoundblock;
	public static Block steelStairs;
	public static Block coolMetalStairs;
	public static Block missileBlock;
	public static Block bombBlock;
	public static Block metalGrateBlock;
	public static Block reinforcedGlass;
	public static Block metalGrateSlab;
	public static Block metalGrateStairs;
	public static Block lightSource;
	public static Block skull;
	public static Block darkGlass;
	public static Block darkBeacon;
	public static Block darkCoalOre;
	public static Block darkIronOre;
	public static Block darkGoldOre;
	public static Block darkLapisOre;
	public static Block darkRedstoneOre;
	public static Block darkRedstoneOreLit;
	public static Block darkDiamondOre;
	public static Block darkChozoOre;

	/**
	 * Each entry constructs a block, registers it and stores the returned instance. Field names
	 * and registry strings do not always match; for example, oldsandstoneslab is registered as
	 * "mc3sandstoneslab", so search by the string. Changing a string changes the name the block is
	 * registered under.
	 */
	public static void init()
	{
		phazon = addBlock(new PhazonOre(), "phazon");
		chozoore = addBlock(new ChozoOre(), "chozoore");
		darkgrass = addBlock(new DarkGrass(), "darkgrass");
		darktallgrass = addBlock(new DarkTallGrass(), "darktallgrass");
		darkdirt = addBlock(new DarkDirt(), "darkdirt");
		darkstone = addBlock(new DarkStone(), "darkstone");
		darksand = addBlock(new DarkSand(), "darksand");
		darksandstone = addBlock(new DarkSandstone(), "darksandstone");
		darkore = addBlock(new DarkOre(), "darkore");
		lightore = addBlock(new LightOre(), "lightore");
		darkblock = addBlock(new DarkCrystalBlock(), "darkblock");
		lightblock = addBlock(new LightCrystalBlock(), "lightblock");
		darkportal = addBlock(new DarkPortal(), "darkportal");
		lightportal = addBlock(new LightPortal(), "lightportal");
		crystalbase = addBlock(new CrystalBase(), "crystalbase");
		lightCrystalCrystal = addBlock(new LightCrystalCrystal(), "lightcrystalcrystal");
		coolmetal = addBlock(new CoolMetal(), "coolmetal");
		bendeziumore = addBlock(new BendeziumOre(), "bendeziumore");
		deadwood = addBlock(new DeadWood(), "deadwood");
		xray = addBlock(new InvisiblePlatform(), "xray");
		nonxray = addBlock(new HiddenPassage(), "nonxray");
		// door, the sandstone slab, energytester, generator, energyflush and skull use the
		// three-argument overload, so each is registered with its own ItemBlock subclass instead
		// of the default item form.
		door = addBlock(new Door(), DoorItem.class, "door");
		metalgrate = addBlock(MC3BlockHelper.createPane("mc3:metalgrate", "mc3:metalgrate", Material.field_151573_f, true, MC3CreativeTabs.MetroidCubedBlocks), "metalgrate");
		// addBlock returns the instance it registered, which lets func_149672_a be chained onto
		// reinforcedpane; that call runs after registration.
		reinforcedpane = addBlock(MC3BlockHelper.createPane("mc3:reinforcedpane", "mc3:reinforcedpane", Material.field_151573_f, false, MC3CreativeTabs.MetroidCubedBlocks), "reinforcedpane").func_149672_a(Block.field_149778_k);
		redphazon = addBlock(new RedPhazon(), "redphazon");
		redphazoncrystal = addBlock(new RedPhazonCrystal(), "redphazoncrystal");
		hieroglyphmetal = addBlock(new HieroglyphMetal(), "hieroglyphmetal");
		hieroglyphsandstone = addBlock(new HieroglyphSandstone(), "hieroglyphsandstone");
		frostsandstone = addBlock(new FrostSandstone(), "frostsandstone");
		heattornsandstone = addBlock(new HeatTornSandstone(), "heattornsandstone");
		oldsandstone = addBlock(new OldSandstone(), "oldsandstone");
		steelblock = addBlock(new SteelBlock(), "steelblock");
		lavastone = addBlock(new LavaStone(), "lavastone");
		redstone = addBlock(new RedStone(), "redstone");
		froststone = addBlock(new FrostStone(), "froststone");
		whitestone = addBlock(new WhiteStone(), "whitestone");
		mossystone = addBlock(new MossyStone(), "mossystone");
		greystone = addBlock(new GreyStone(), "greystone");
		phazonmushroomblock = addBlock(new PhazonMushroomBlock(), "phazonmushroomblock");
		ciphertotembase = addBlock(new CipherTotemBase(), "ciphertotembase");
		// Stairs are built from fields assigned above (frostsandstone, heattornsandstone,
		// oldsandstone, darksandstone), so these lines must stay below them. Moved earlier,
		// createStairs would receive null.
		frostsandstonestairs = addBlock(MC3BlockHelper.createStairs(frostsandstone, 0, MC3CreativeTabs.MetroidCubedBlocks), "frostsandstonestairs");
		heattornsandstonestairs = addBlock(MC3BlockHelper.createStairs(heattornsandstone, 0, MC3CreativeTabs.MetroidCubedBlocks), "heattornsandstonestairs");
		oldsandstonestairs = addBlock(MC3BlockHelper.createStairs(oldsandstone, 0, MC3CreativeTabs.MetroidCubedBlocks), "oldsandstonestairs");
		darksandstonestairs = addBlock(MC3BlockHelper.createStairs(darksandstone, 0, MC3CreativeTabs.MetroidCubedBlocks), "darksandstonestairs");
		templecircle = addBlock(new TempleCircle(), "templecircle");
		oldsandstoneslab = addBlock(new MC3SandstoneSlab(), MC3SandstoneSlabItem.class, "mc3sandstoneslab");
		energytester = addBlock(new EnergyTester(), EnergyTesterItem.class, "energytester");
		generator = addBlock(new Generator(), GeneratorItem.class, "generator");
		energyflush = addBlock(new EnergyFlush(), EnergyFlushItem.class, "energyflush");
		chozocompoundblock = addBlock(new ChozoCompoundBlock(), "chozocompoundblock");
		redchozocompoundblock = addBlock(new RedChozoCompoundBlock(), "redchozocompoundblock");
		orangechozocompoundblock = addBlock(new OrangeChozoCompoundBlock(), "orangechozocompoundblock");
		purplechozocompoundblock = addBlock(new PurpleChozoCompoundBlock(), "purplechozocompoundblock");
		// Same ordering rule: steelblock and coolmetal must already be assigned.
		steelStairs = addBlock(MC3BlockHelper.createStairs(steelblock, 0, MC3CreativeTabs.MetroidCubedBlocks), "steelstairs");
		coolMetalStairs = addBlock(MC3BlockHelper.createStairs(coolmetal, 0, MC3CreativeTabs.MetroidCubedBlocks), "coolmetalstairs");
		missileBlock = addBlock(new MissileBlock(), "missileblock");
		bombBlock = addBlock(new BombBlock(), "bombblock");
		metalGrateBlock = addBlock(new MetalGrate(), "metalgrateblock");
		reinforcedGlass = addBlock(new ReinforcedGlass(), "reinforcedglass");
		metalGrateSlab = addBlock(new MetalGrateSlab(), "metalgrateslab");
		// metalGrateBlock must be assigned before this line for the same reason.
		metalGrateStairs = addBlock(MC3BlockHelper.createStairs(metalGrateBlock, 0, MC3CreativeTabs.MetroidCubedBlocks), "metalgratestairs");
		lightSource = addBlock(new LightSource(), "lightsource");
		skull = addBlock(new MetroidSkull(), ItemMetroidSkull.class, "skull");
		// Item.func_150898_a looks up the item paired with skull, which exists only once skull is
		// registered with ItemMetroidSkull, so this must follow that registration. It also sets
		// state in MC3Items, so init writes outside this class.
		MC3Items.skull = Item.func_150898_a(skull);
		darkGlass = addBlock(new DarkGlass(), "darkglass");
		darkBeacon = addBlock(new DarkBeacon(), "darkbeacon");
		// Each dark ore is a separate BlockDarkOre instance whose texture string is set by the
		// chained func_149658_d. addBlock receives that call's returned Block, and registers it.
		darkCoalOre = addBlock(new BlockDarkOre(0).func_149658_d("mc3:dark_coal_ore"), "darkcoalore");
		darkIronOre = addBlock(new BlockDarkOre(1).func_149658_d("mc3:dark_iron_ore"), "darkironore");
		darkGoldOre = addBlock(new BlockDarkOre(2).func_149658_d("mc3:dark_gold_ore"), "darkgoldore");
		darkLapisOre = addBlock(new BlockDarkOre(2).func_149658_d("mc3:dark_lapis_ore"), "darklapisore");
		// Two separate DarkRedstoneOre instances, one built with false and one with true, are
		// registered under distinct names and kept in separate fields.
		darkRedstoneOre = addBlock(new DarkRedstoneOre(false), "darkredstoneore");
		darkRedstoneOreLit = addBlock(new DarkRedstoneOre(true), "darkredstoneorelit");
		darkDiamondOre = addBlock(new BlockDarkOre(2).func_149658_d("mc3:dark_diamond_ore"), "darkdiamondore");
		darkChozoOre = addBlock(new BlockDarkOre(3).func_149658_d("mc3:dark_chozo_ore"), "darkchozoore");
	}

	/**
	 * Names the block through func_149663_c and registers it under the same name with the default
	 * item form. It returns the same instance so callers can assign it or chain further calls.
	 */
	public static Block addBlock(Block block, String name)
	{
		block.func_149663_c(name);
		GameRegistry.registerBlock(block, name);
		return block;
	}

	/**
	 * As above, but registers the block with the given ItemBlock subclass as its item form.
	 */
	public static Block addBlock(Block block, Class<? extends ItemBlock> item, String name)
	{
		block.func_149663_c(name);
		GameRegistry.registerBlock(block, item, name);
		return block;
	}
}
