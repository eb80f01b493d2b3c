/*
 * Swaps a full Dark Suit for the Light Suit. The handler requires all four armour slots to hold
 * DarkSuit items. Each piece is then replaced by the matching MC3Items Light Suit piece, boots
 * first and helmet last, and the new stack takes the old piece's func_77978_p value. Only after
 * all four swaps is the "inventory.suits.light" entry set and one item taken. A missing or
 * non-Dark piece leaves everything untouched.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.MC3DataPlayer;
import cylatec.armor.DarkSuit;
import cylatec.init.MC3CreativeTabs;
import cylatec.init.MC3Items;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class LightSuitUpgrade extends Item {
	public LightSuitUpgrade() {
		super();
		this.field_77777_bU = 1;

		this.func_77637_a(MC3CreativeTabs.MetroidCubedUpgrades);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister iconRegister) {
		field_77791_bV = iconRegister.func_94245_a("mc3:light_suit_upgrade");
	}
 
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {

    	// The null checks must come first, because the next test calls func_77973_b on each piece.
    	// One empty slot ends the method with the stack unchanged.
    	if(player.func_82169_q(0) != null && player.func_82169_q(1) != null && player.func_82169_q(2) != null && player.func_82169_q(3) != null) {
    		if(player.func_82169_q(0).func_77973_b() instanceof DarkSuit && player.func_82169_q(1).func_77973_b() instanceof DarkSuit && player.func_82169_q(2).func_77973_b() instanceof DarkSuit && player.func_82169_q(3).func_77973_b() instanceof DarkSuit) {
    			// armor slots are indexed from 0 here but from 1 when setting, as slot 0 is the held item
        		ItemStack tmp;
        		tmp = new ItemStack(MC3Items.lightSuitBoots);
        		// Each new stack reads the old piece before that same slot is overwritten by the
        		// set call below. This read-then-set order per piece keeps the Dark Suit data
        		// reachable.
        		tmp.func_77982_d(player.func_82169_q(0).func_77978_p());
        		player.func_70062_b(1, tmp);
        		tmp = new ItemStack(MC3Items.lightSuitLeggings);
        		tmp.func_77982_d(player.func_82169_q(1).func_77978_p());
        		player.func_70062_b(2, tmp);
        		tmp = new ItemStack(MC3Items.lightSuitChestplate);
        		tmp.func_77982_d(player.func_82169_q(2).func_77978_p());
        		player.func_70062_b(3, tmp);
        		tmp = new ItemStack(MC3Items.lightSuitHelmet);
        		tmp.func_77982_d(player.func_82169_q(3).func_77978_p());
        		player.func_70062_b(4, tmp);
        		
        		// The entry and the stack change happen only inside the all-DarkSuit branch, after
        		// every slot has been replaced.
        		MC3DataPlayer.get(player).setEntry("inventory.suits.light", true);
        		
        		stack.field_77994_a--;
        	}
    	}

        return stack;
    }
    
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
    	list.add(EnumChatFormatting.YELLOW+I18n.func_135052_a("lore.mc3.use"));
    	list.add(EnumChatFormatting.YELLOW+I18n.func_135052_a("lore.mc3.upgrade.lightsuit"));
    	list.add(EnumChatFormatting.GOLD+I18n.func_135052_a("lore.mc3.requires"));
		list.add(EnumChatFormatting.YELLOW+I18n.func_135052_a("lore.mc3.suit.dark"));
	}
}
