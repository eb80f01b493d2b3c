/*
 * An item in the MetroidCubedLegacy tab that passes itself to func_77642_a and registers the
 * "mc3:legacy_crystalfocus" texture on the client. It has no use handler of its own. Its tooltip
 * adds a single line.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.init.MC3CreativeTabs;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;

public class LegacyCrystalFocus extends Item {

	public LegacyCrystalFocus() {
		super();

		this.field_77777_bU = 64;

		this.func_77637_a(MC3CreativeTabs.MetroidCubedLegacy);
		// the item is its own container item
		this.func_77642_a(this);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister iconRegister) {
		field_77791_bV = iconRegister.func_94245_a("mc3:legacy_crystalfocus");
	}
	
	/**
	 * One aqua line from the "lore.mc3.unused" key is the whole tooltip, and nothing from the
	 * stack changes it.
	 */
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
		list.add(EnumChatFormatting.AQUA+I18n.func_135052_a("lore.mc3.unused"));
	}
}
