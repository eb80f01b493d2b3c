/*
 * Swaps a complete VariaSuit set for dark suit pieces. Only when all four slots read by
 * func_82169_q(0) to (3) hold VariaSuit items does it build a new stack for each dark suit piece.
 * It copies each old piece's tag onto the new stack and places the new stacks with func_70062_b.
 * It then records inventory.suits.dark and decrements the held stack. Any empty or non-Varia slot
 * leaves everything unchanged.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.MC3DataPlayer;
import cylatec.armor.VariaSuit;
import cylatec.init.MC3CreativeTabs;
import cylatec.init.MC3Items;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class DarkSuitUpgrade extends Item {
	
	public DarkSuitUpgrade() {
		field_77777_bU=1;
		func_77637_a(MC3CreativeTabs.MetroidCubedUpgrades);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister iconRegister) {
		this.field_77791_bV = iconRegister.func_94245_a("mc3:dark_suit_upgrade");
	}
	
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world,
			EntityPlayer player) {
		
		// The null checks run first so that the instanceof tests on the next line never call
		// func_77973_b on an empty slot.
		if(player.func_82169_q(0)!=null&&player.func_82169_q(1)!=null&&player.func_82169_q(2)!=null&&player.func_82169_q(3)!=null) {
			if(player.func_82169_q(0).func_77973_b() instanceof VariaSuit&&player.func_82169_q(1).func_77973_b() instanceof VariaSuit&&player.func_82169_q(2).func_77973_b() instanceof VariaSuit&&player.func_82169_q(3).func_77973_b() instanceof VariaSuit) {
				ItemStack tmp;
				
				// Each step pairs func_82169_q(k) with func_70062_b(k+1), for example slot 0 feeds
				// slot 1, and reads the old tag before its own write. Keep that offset and order
				// when editing these four blocks.
				tmp = new ItemStack(MC3Items.darkSuitBoots);
				tmp.func_77982_d(player.func_82169_q(0).func_77978_p());
				player.func_70062_b(1, tmp);
				
				tmp = new ItemStack(MC3Items.darkSuitLeggings);
				tmp.func_77982_d(player.func_82169_q(1).func_77978_p());
				player.func_70062_b(2, tmp);
				
				tmp = new ItemStack(MC3Items.darkSuitChestplate);
				tmp.func_77982_d(player.func_82169_q(2).func_77978_p());
				player.func_70062_b(3, tmp);
				
				tmp = new ItemStack(MC3Items.darkSuitHelmet);
				tmp.func_77982_d(player.func_82169_q(3).func_77978_p());
				player.func_70062_b(4, tmp);
				
				// This is reached only after all four pieces are placed, so the entry is set only
				// when the whole swap ran.
				MC3DataPlayer.get(player).setEntry("inventory.suits.dark", true);
				stack.field_77994_a--;
			}
		}
		return stack;
	}
	
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
		list.add(EnumChatFormatting.YELLOW+I18n.func_135052_a("lore.mc3.use"));
		list.add(EnumChatFormatting.YELLOW+I18n.func_135052_a("lore.mc3.upgrade.darksuit"));
		list.add(EnumChatFormatting.GOLD+I18n.func_135052_a("lore.mc3.requires"));
		list.add(EnumChatFormatting.YELLOW+I18n.func_135052_a("lore.mc3.suit.varia"));
	}
	
}
