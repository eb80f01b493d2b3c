// Stand-in for Minecraft 1.7.10's ItemArmor: an armour piece of a material for one slot.
package net.minecraft.item;

public class ItemArmor extends Item {
	public final int field_77881_a, field_77880_c;
	private final ItemArmor.ArmorMaterial material;
	/**
	 * No durability or creative tab is set here, unlike vanilla.
	 */
	public ItemArmor(ItemArmor.ArmorMaterial material, int renderIndex, int armorType) { this.material = material; field_77880_c = renderIndex; field_77881_a = armorType; field_77777_bU = 1; }
	public static enum ArmorMaterial {
		CLOTH, CHAIN, IRON, GOLD, DIAMOND;
	}
}
