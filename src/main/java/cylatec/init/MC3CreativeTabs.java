/*
 * Defines nine creative-inventory tabs as static instances, each built from a name key, and lets
 * each tab hold one item that func_78016_d returns. The tabs exist as soon as the class loads, but
 * their item stays null until init runs. init reads fields from MC3Items and MC3Blocks, so it has
 * to run after those fields are filled; any field still null there leaves its tab returning null.
 */
package cylatec.init;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class MC3CreativeTabs extends CreativeTabs
{

	public static MC3CreativeTabs MetroidCubedSuits = new MC3CreativeTabs("mc3suits");
	public static MC3CreativeTabs MetroidCubedWeapons = new MC3CreativeTabs("mc3weapons");
	public static MC3CreativeTabs MetroidCubedUpgrades = new MC3CreativeTabs("mc3upgrades");
	public static MC3CreativeTabs MetroidCubedMaterials = new MC3CreativeTabs("mc3materials");
	public static MC3CreativeTabs MetroidCubedBlocks = new MC3CreativeTabs("mc3blocks");
	public static MC3CreativeTabs MetroidCubedDecor = new MC3CreativeTabs("mc3decor");
	public static MC3CreativeTabs MetroidCubedImitation = new MC3CreativeTabs("mc3imitation");
	public static MC3CreativeTabs MetroidCubedSummon = new MC3CreativeTabs("mc3summon");
	public static MC3CreativeTabs MetroidCubedLegacy = new MC3CreativeTabs("mc3legacy");
	
	/**
	 * Set only through setItem, and null until then.
	 */
	private Item toDisplay;
	
	
	public static void init()
	{
		MetroidCubedSuits.setItem(MC3Items.powerSuitHelmet);
		MetroidCubedWeapons.setItem(MC3Items.beam);
		MetroidCubedUpgrades.setItem(MC3Items.variaUpgrade);
		MetroidCubedMaterials.setItem(MC3Items.chozoCompound);
		MetroidCubedBlocks.setItem(MC3Blocks.phazon);
		MetroidCubedDecor.setItem(MC3Blocks.ciphertotembase);
		MetroidCubedImitation.setItem(MC3Blocks.xray);
		MetroidCubedSummon.setItem(MC3Items.ship);
		MetroidCubedLegacy.setItem(MC3Items.legacyPowerCore);		
	}
	
	public MC3CreativeTabs(String name)
	{
		super(name);
	}
	
	public void setItem(Item item)
	{
		this.toDisplay = item;
	}
	
	/**
	 * Converts the block to its item form with Item.func_150898_a, so blocks such as
	 * MC3Blocks.phazon can serve as a tab's item.
	 */
	public void setItem(Block block)
	{
		this.toDisplay = Item.func_150898_a(block);
	}
	
	/**
	 * Returns whatever setItem last stored, with no fallback when it is null.
	 */
	@Override
	public Item func_78016_d() 
	{
		return toDisplay;
	}

	
	
}
