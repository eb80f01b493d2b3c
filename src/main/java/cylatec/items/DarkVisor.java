/*
 * Applies the "dark" upgrade to the armor in func_82169_q(3), provided MetroidArmorHelper accepts
 * that item as Metroid armor. Only when applyUpgrade reports success does it record
 * inventory.upgrades.darkvisor and decrement the held stack. The tooltip names the helmet as the
 * requirement.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.MC3DataPlayer;
import cylatec.api.item.IMetroidArmor;
import cylatec.armor.MetroidArmorHelper;
import cylatec.init.MC3CreativeTabs;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class DarkVisor extends Item {
	
	public DarkVisor() {
		field_77777_bU=1;
		func_77637_a(MC3CreativeTabs.MetroidCubedUpgrades);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister iconRegister) {
		this.field_77791_bV = iconRegister.func_94245_a("mc3:dark_visor");
	}
	
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world,
			EntityPlayer player) {
		ItemStack helmet = player.func_82169_q(3);
			
		// This check guards the cast on the next line: the item is cast to IMetroidArmor only
		// after it passes.
		if(MetroidArmorHelper.isMetroidArmor(helmet)) {
			// applyUpgrade's boolean decides the outcome. On false, the held stack and the player
			// data stay as they were.
			if(((IMetroidArmor)helmet.func_77973_b()).applyUpgrade(helmet, "dark")) {
				MC3DataPlayer.get(player).setEntry("inventory.upgrades.darkvisor", true);
				stack.field_77994_a--;
			}
		}
		
		return stack;
	}
	
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
		list.add(EnumChatFormatting.YELLOW+I18n.func_135052_a("lore.mc3.use"));
		list.add(EnumChatFormatting.YELLOW+I18n.func_135052_a("lore.mc3.upgrade.darkv"));
		list.add(EnumChatFormatting.GOLD+I18n.func_135052_a("lore.mc3.requires"));
		list.add(EnumChatFormatting.YELLOW+I18n.func_135052_a("lore.mc3.suit.helmet"));
	}
	
}
