/*
 * A plain item with a stack limit of 64 and the chozo essence icon, listed in the materials tab.
 */
package cylatec.compat.magicalcrops;

import cylatec.init.MC3CreativeTabs;

import net.minecraft.item.Item;

public class ChozoCompoundEssence extends Item {
	public ChozoCompoundEssence() {
		super();
		this.field_77777_bU = 64;
		this.func_77637_a(MC3CreativeTabs.MetroidCubedMaterials);
		this.func_111206_d("mc3:compat/essence_chozo");
	}
}
