// Stand-in for ItemArmor: only what this mod calls.
package net.minecraft.item;

public class ItemArmor extends Item {
	public int field_77881_a;
	public static enum ArmorMaterial {
		;
	}
}
