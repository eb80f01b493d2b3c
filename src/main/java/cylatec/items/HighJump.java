/*
 * Turns a held high-jump item into an upgrade on the armour piece in slot 0, which is the boots.
 * The stack-world-player handler first checks that piece with MetroidArmorHelper.isMetroidArmor,
 * then asks the armour item to apply "highjump". Only a successful apply sets the player's
 * MC3DataPlayer entry and takes one item from the stack. Otherwise the stack comes back untouched.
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

public class HighJump extends Item {
	
	public HighJump() {
		super();
		this.field_77777_bU = 1;

		this.func_77637_a(MC3CreativeTabs.MetroidCubedUpgrades);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister iconRegister) {
		field_77791_bV = iconRegister.func_94245_a("mc3:high_jump");
	}
	
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {

    	ItemStack boots = player.func_82169_q(0);
    	if(MetroidArmorHelper.isMetroidArmor(boots)) {
    		// The cast relies on isMetroidArmor having accepted the stack. The boolean from
    		// applyUpgrade decides whether anything is recorded or consumed.
    		if(((IMetroidArmor) boots.func_77973_b()).applyUpgrade(boots,"highjump")) {
    			MC3DataPlayer.get(player).setEntry("inventory.upgrades.highjump",true);
        		stack.field_77994_a--;
    		}
    	}

        return stack;
    }
    
	/**
	 * Four lore lines in a fixed order: usage, effect, a gold "requires" header, then the boots
	 * requirement.
	 */
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
    	list.add(EnumChatFormatting.YELLOW+I18n.func_135052_a("lore.mc3.use"));
    	list.add(EnumChatFormatting.YELLOW+I18n.func_135052_a("lore.mc3.upgrade.jump"));
    	list.add(EnumChatFormatting.GOLD+I18n.func_135052_a("lore.mc3.requires"));
		list.add(EnumChatFormatting.YELLOW+I18n.func_135052_a("lore.mc3.suit.boots"));
	}

}
