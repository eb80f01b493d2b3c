/*
 * Creates the mod's items at startup and keeps each one in a public static field that other
 * classes read afterwards. init builds the items one at a time and hands each, with its lower-case
 * name, to addItem, which returns the same object so it can be stored in the field. The eight
 * armour sets have four pieces each, all built on the shared suitMaterial. Once all the items
 * exist, init also enters the light crystal in the ore dictionary. A new item needs a field here,
 * a line in init and a name that no other call uses, because each name is a registry key.
 */
package cylatec.init;

import cpw.mods.fml.common.registry.GameRegistry;

import cylatec.armor.DarkSuit;
import cylatec.armor.GFMCPrime2Suit;
import cylatec.armor.GravitySuit;
import cylatec.armor.LightSuit;
import cylatec.armor.PEDSuit;
import cylatec.armor.PhazonSuit;
import cylatec.armor.PowerSuit;
import cylatec.armor.VariaSuit;
import cylatec.items.Beam;
import cylatec.items.BombUpgrade;
import cylatec.items.ChozoCompound;
import cylatec.items.DarkBurstUpgrade;
import cylatec.items.DarkCrystal;
import cylatec.items.DarkSuitUpgrade;
import cylatec.items.DarkUpgrade;
import cylatec.items.DarkVisor;
import cylatec.items.DoorLock;
import cylatec.items.DoorShield;
import cylatec.items.EchoVisor;
import cylatec.items.HighJump;
import cylatec.items.IceSpreaderUpgrade;
import cylatec.items.IceUpgrade;
import cylatec.items.LaserFocus;
import cylatec.items.LegacyCircuit;
import cylatec.items.LegacyCrystalFocus;
import cylatec.items.LegacyGravityDisruptor;
import cylatec.items.LegacyHeatShield;
import cylatec.items.LegacyPowerCore;
import cylatec.items.LegacyPurifier;
import cylatec.items.LegacyRedstoneCapacitor;
import cylatec.items.LightCrystal;
import cylatec.items.LightSuitUpgrade;
import cylatec.items.LightUpgrade;
import cylatec.items.MissileExpansion;
import cylatec.items.MissileUpgrade;
import cylatec.items.MorphBall;
import cylatec.items.NightVisionVisor;
import cylatec.items.NovaUpgrade;
import cylatec.items.OmniUpgrade;
import cylatec.items.OrangeChozoCompound;
import cylatec.items.PEDUpgrade;
import cylatec.items.PhazonUpgrade;
import cylatec.items.PlasmaMP3Upgrade;
import cylatec.items.PlasmaUpgrade;
import cylatec.items.PowerBombExpansion;
import cylatec.items.PowerBombUpgrade;
import cylatec.items.PowerCore;
import cylatec.items.PurpleChozoCompound;
import cylatec.items.RedChozoCompound;
import cylatec.items.ScrewAttack;
import cylatec.items.Ship;
import cylatec.items.ShipCockpit;
import cylatec.items.ShipEngine;
import cylatec.items.ShipLandingGear;
import cylatec.items.ShipThruster;

import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

/**
 * Every field stays null until init() runs, in MC3Blocks' way. skull is the skull block's item and
 * is written by MC3Blocks.init, not here.
 */
public class MC3Items
{
	/**
	 * Beam.fire casts a stack's item to Beam to set sonictimer. Every beam stack points at this
	 * one object, so that counter is shared by all of them.
	 */
	public static Item beam;
	public static Item gfGun;
	public static Item bendeziumIngot;
	public static Item variaUpgrade;
	public static Item bombUpgrade;
	public static Item darkBurstUpgrade;
	public static Item darkSuitUpgrade;
	public static Item darkUpgrade;
	public static Item darkVisor;
	public static Item echoVisor;
	public static Item highJump;
	public static Item iceSpreaderUpgrade;
	public static Item iceUpgrade;
	public static Item lightSuitUpgrade;
	public static Item lightUpgrade;
	public static Item missileExpansion;
	public static Item missileUpgrade;
	public static Item morphBall;
	public static Item nightVisionVisor;
	public static Item novaUpgrade;
	public static Item omniUpgrade;
	public static Item pedUpgrade;
	public static Item phazonUpgrade;
	public static Item plasmaMP3Upgrade;
	public static Item plasmaUpgrade;
	public static Item powerBombExpansion;
	public static Item powerBombUpgrade;
	public static Item screwAttack;
	public static Item doorLock;
	public static Item doorShield;
	public static Item chozoCompound;
	public static Item redChozoCompound;
	public static Item orangeChozoCompound;
	public static Item purpleChozoCompound;
	/**
	 * lightCrystal is the only item that init also enters in the ore dictionary, under
	 * gemLightCrystal; darkCrystal gets no such entry.
	 */
	public static Item darkCrystal;
	public static Item lightCrystal;
	public static Item laserFocus;
	public static Item powerCore;
	public static Item ship;
	public static Item shipCockpit;
	public static Item shipEngine;
	public static Item shipLandingGear;
	public static Item shipThruster;
	public static Item legacyCircuit;
	public static Item legacyCrystalFocus;
	public static Item legacyGravityDisruptor;
	public static Item legacyHeatShield;
	public static Item legacyPowerCore;
	public static Item legacyPurifier;
	public static Item legacyRedstoneCapacitor;
	/**
	 * Each suit has four fields, helmet to boots. init fills them by passing 0, 1, 2 and 3 in that
	 * order as the third constructor argument, so a new suit needs four fields and four addItem
	 * lines.
	 */
	public static Item powerSuitHelmet;
	public static Item powerSuitChestplate;
	public static Item powerSuitLeggings;
	public static Item powerSuitBoots;
	public static Item variaSuitHelmet;
	public static Item variaSuitChestplate;
	public static Item variaSuitLeggings;
	public static Item variaSuitBoots;
	public static Item gravitySuitHelmet;
	public static Item gravitySuitChestplate;
	public static Item gravitySuitLeggings;
	public static Item gravitySuitBoots;
	public static Item pedSuitHelmet;
	public static Item pedSuitChestplate;
	public static Item pedSuitLeggings;
	public static Item pedSuitBoots;
	public static Item phazonSuitHelmet;
	public static Item phazonSuitChestplate;
	public static Item phazonSuitLeggings;
	public static Item phazonSuitBoots;
	public static Item darkSuitHelmet;
	public static Item darkSuitChestplate;
	public static Item darkSuitLeggings;
	public static Item darkSuitBoots;
	public static Item lightSuitHelmet;
	public static Item lightSuitChestplate;
	public static Item lightSuitLeggings;
	public static Item lightSuitBoots;
	public static Item gfmcp2SuitHelmet;
	public static Item gfmcp2SuitChestplate;
	public static Item gfmcp2SuitLeggings;
	public static Item gfmcp2SuitBoots;
	public static Item skull;

	/**
	 * The suits share diamond's protection; their energy takes the damage first.
	 */
	public static ItemArmor.ArmorMaterial suitMaterial = ItemArmor.ArmorMaterial.DIAMOND;

	/**
	 * Runs before MC3Blocks.init, which then sets skull, and before MC3CreativeTabs.init, which
	 * reads these fields.
	 */
	public static void init()
	{
		// Apart from lightCrystal, no line here reads another field that init sets. The
		// ore-dictionary call at the end wraps lightCrystal in an ItemStack, so it must be
		// assigned before that call.
		beam = addItem(new Beam(), "beam");
		// The GF gun, the ingot and the Varia upgrade have no class of their own: plain items.
		gfGun = addItem(new Item().func_77625_d(1).func_77637_a(MC3CreativeTabs.MetroidCubedWeapons).func_111206_d("mc3:gfgun"), "gfgun");
		// The ingot keeps the default stack size and goes on the materials tab; the gun and the
		// Varia upgrade also chain func_77625_d(1).
		bendeziumIngot = addItem(new Item().func_77637_a(MC3CreativeTabs.MetroidCubedMaterials).func_111206_d("mc3:bendeziumingot"), "bendeziumingot");
		// It is registered as variaupgrade while its texture path reads varia_suit_upgrade, so
		// renaming one of these strings does not change the other.
		variaUpgrade = addItem(new Item().func_77625_d(1).func_77637_a(MC3CreativeTabs.MetroidCubedUpgrades).func_111206_d("mc3:varia_suit_upgrade"), "variaupgrade");
		// From here to screwAttack each item comes from its own class with no arguments. addItem
		// adds only the name and the registration, so anything else these items need comes from
		// their constructors.
		bombUpgrade = addItem(new BombUpgrade(), "bombupgrade");
		darkBurstUpgrade = addItem(new DarkBurstUpgrade(), "darkburstupgrade");
		darkSuitUpgrade = addItem(new DarkSuitUpgrade(), "darksuitupgrade");
		darkUpgrade = addItem(new DarkUpgrade(), "darkupgrade");
		darkVisor = addItem(new DarkVisor(), "darkvisor");
		echoVisor = addItem(new EchoVisor(), "echovisor");
		highJump = addItem(new HighJump(), "highjump");
		iceSpreaderUpgrade = addItem(new IceSpreaderUpgrade(), "icespreaderupgrade");
		iceUpgrade = addItem(new IceUpgrade(), "iceupgrade");
		lightSuitUpgrade = addItem(new LightSuitUpgrade(), "lightsuitupgrade");
		lightUpgrade = addItem(new LightUpgrade(), "lightupgrade");
		missileExpansion = addItem(new MissileExpansion(), "missileexpansion");
		missileUpgrade = addItem(new MissileUpgrade(), "missileupgrade");
		morphBall = addItem(new MorphBall(), "morphball");
		nightVisionVisor = addItem(new NightVisionVisor(), "nightvisionvisor");
		novaUpgrade = addItem(new NovaUpgrade(), "novaupgrade");
		omniUpgrade = addItem(new OmniUpgrade(), "omniupgrade");
		pedUpgrade = addItem(new PEDUpgrade(), "pedupgrade");
		phazonUpgrade = addItem(new PhazonUpgrade(), "phazonupgrade");
		plasmaMP3Upgrade = addItem(new PlasmaMP3Upgrade(), "plasmamp3upgrade");
		plasmaUpgrade = addItem(new PlasmaUpgrade(), "plasmaupgrade");
		powerBombExpansion = addItem(new PowerBombExpansion(), "powerbombexpansion");
		powerBombUpgrade = addItem(new PowerBombUpgrade(), "powerbombupgrade");
		screwAttack = addItem(new ScrewAttack(), "screwattack");
		doorLock = addItem(new DoorLock(), "doorlock");
		doorShield = addItem(new DoorShield(), "doorshield");
		chozoCompound = addItem(new ChozoCompound(), "chozocompound");
		redChozoCompound = addItem(new RedChozoCompound(), "redchozocompound");
		orangeChozoCompound = addItem(new OrangeChozoCompound(), "orangechozocompound");
		purpleChozoCompound = addItem(new PurpleChozoCompound(), "purplechozocompound");
		darkCrystal = addItem(new DarkCrystal(), "darkcrystal");
		lightCrystal = addItem(new LightCrystal(), "lightcrystal");
		laserFocus = addItem(new LaserFocus(), "laserfocus");
		powerCore = addItem(new PowerCore(), "powercore");
		ship = addItem(new Ship(), "ship");
		shipCockpit = addItem(new ShipCockpit(), "shipcockpit");
		shipEngine = addItem(new ShipEngine(), "shipengine");
		shipLandingGear = addItem(new ShipLandingGear(), "shiplandinggear");
		shipThruster = addItem(new ShipThruster(), "shipthruster");
		// The legacy parts, like the ship parts above, use constructors with no arguments; the
		// suit pieces below are the only items built with constructor arguments.
		legacyCircuit = addItem(new LegacyCircuit(), "legacycircuit");
		legacyCrystalFocus = addItem(new LegacyCrystalFocus(), "legacycrystalfocus");
		legacyGravityDisruptor = addItem(new LegacyGravityDisruptor(), "legacygravitydisruptor");
		legacyHeatShield = addItem(new LegacyHeatShield(), "legacyheatshield");
		legacyPowerCore = addItem(new LegacyPowerCore(), "legacypowercore");
		legacyPurifier = addItem(new LegacyPurifier(), "legacypurifier");
		legacyRedstoneCapacitor = addItem(new LegacyRedstoneCapacitor(), "legacyredstonecapacitor");
		// Every suit piece gets suitMaterial and 0 as its first two arguments; only the third
		// argument differs between the four pieces of a set.
		powerSuitHelmet = addItem(new PowerSuit(suitMaterial, 0, 0), "powersuithelmet");
		powerSuitChestplate = addItem(new PowerSuit(suitMaterial, 0, 1), "powersuitchestplate");
		powerSuitLeggings = addItem(new PowerSuit(suitMaterial, 0, 2), "powersuitleggings");
		powerSuitBoots = addItem(new PowerSuit(suitMaterial, 0, 3), "powersuitboots");
		variaSuitHelmet = addItem(new VariaSuit(suitMaterial, 0, 0), "variasuithelmet");
		variaSuitChestplate = addItem(new VariaSuit(suitMaterial, 0, 1), "variasuitchestplate");
		variaSuitLeggings = addItem(new VariaSuit(suitMaterial, 0, 2), "variasuitleggings");
		variaSuitBoots = addItem(new VariaSuit(suitMaterial, 0, 3), "variasuitboots");
		gravitySuitHelmet = addItem(new GravitySuit(suitMaterial, 0, 0), "gravitysuithelmet");
		gravitySuitChestplate = addItem(new GravitySuit(suitMaterial, 0, 1), "gravitysuitchestplate");
		gravitySuitLeggings = addItem(new GravitySuit(suitMaterial, 0, 2), "gravitysuitleggings");
		gravitySuitBoots = addItem(new GravitySuit(suitMaterial, 0, 3), "gravitysuitboots");
		pedSuitHelmet = addItem(new PEDSuit(suitMaterial, 0, 0), "pedsuithelmet");
		pedSuitChestplate = addItem(new PEDSuit(suitMaterial, 0, 1), "pedsuitchestplate");
		pedSuitLeggings = addItem(new PEDSuit(suitMaterial, 0, 2), "pedsuitleggings");
		pedSuitBoots = addItem(new PEDSuit(suitMaterial, 0, 3), "pedsuitboots");
		phazonSuitHelmet = addItem(new PhazonSuit(suitMaterial, 0, 0), "phazonsuithelmet");
		phazonSuitChestplate = addItem(new PhazonSuit(suitMaterial, 0, 1), "phazonsuitchestplate");
		phazonSuitLeggings = addItem(new PhazonSuit(suitMaterial, 0, 2), "phazonsuitleggings");
		phazonSuitBoots = addItem(new PhazonSuit(suitMaterial, 0, 3), "phazonsuitboots");
		darkSuitHelmet = addItem(new DarkSuit(suitMaterial, 0, 0), "darksuithelmet");
		darkSuitChestplate = addItem(new DarkSuit(suitMaterial, 0, 1), "darksuitchestplate");
		darkSuitLeggings = addItem(new DarkSuit(suitMaterial, 0, 2), "darksuitleggings");
		darkSuitBoots = addItem(new DarkSuit(suitMaterial, 0, 3), "darksuitboots");
		lightSuitHelmet = addItem(new LightSuit(suitMaterial, 0, 0), "lightsuithelmet");
		lightSuitChestplate = addItem(new LightSuit(suitMaterial, 0, 1), "lightsuitchestplate");
		lightSuitLeggings = addItem(new LightSuit(suitMaterial, 0, 2), "lightsuitleggings");
		lightSuitBoots = addItem(new LightSuit(suitMaterial, 0, 3), "lightsuitboots");
		gfmcp2SuitHelmet = addItem(new GFMCPrime2Suit(suitMaterial, 0, 0), "gfmcp2suithelmet");
		gfmcp2SuitChestplate = addItem(new GFMCPrime2Suit(suitMaterial, 0, 1), "gfmcp2suitchestplate");
		gfmcp2SuitLeggings = addItem(new GFMCPrime2Suit(suitMaterial, 0, 2), "gfmcp2suitleggings");
		gfmcp2SuitBoots = addItem(new GFMCPrime2Suit(suitMaterial, 0, 3), "gfmcp2suitboots");
		// CrystalBase accepts what the ore dictionary holds under this name.
		OreDictionary.registerOre("gemLightCrystal", new ItemStack(lightCrystal));
	}

	/**
	 * Like MC3Blocks.addBlock: the name is the unlocalized name and the GameRegistry key.
	 */
	public static Item addItem(Item item, String name)
	{
		item.func_77655_b(name);
		// Each name is a registry key, so no two items may share one, and renaming an entry
		// changes the key, which means lookups by the old name no longer find the item.
		GameRegistry.registerItem(item, name);
		// Returns the argument itself so init can register and store an item in one statement.
		// Fields are typed Item, so callers cast to reach subclass members, as Beam.fire does for
		// sonictimer.
		return item;
	}
}
