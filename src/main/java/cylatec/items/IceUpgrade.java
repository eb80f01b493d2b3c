/*
 * Gives the "icebeam" upgrade to the first Beam in the player's inventory that lacks it, scanning
 * slots from index 0. On a match the beam's flag is set, the "inventory.beams.ice" entry is
 * recorded and Achievements.icebeam is passed to the player, and one item leaves the stack. If
 * there is no Beam, or every Beam already has ice, the stack is returned unchanged.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.Achievements;
import cylatec.MC3DataPlayer;
import cylatec.init.MC3CreativeTabs;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class IceUpgrade extends Item {
	public IceUpgrade() {
		super();
		this.field_77777_bU = 1;

		this.func_77637_a(MC3CreativeTabs.MetroidCubedUpgrades);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister iconRegister) {
		field_77791_bV = iconRegister.func_94245_a("mc3:ice_beam_upgrade");
	}

    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
    		ItemStack beam = null;
    		for(int i=0;i<player.field_71071_by.func_70302_i_();i++) {
				ItemStack tmpstack = player.field_71071_by.func_70301_a(i);
				if(tmpstack != null && tmpstack.func_77973_b() instanceof Beam) {
	    			// Only the ice flag is checked, so a beam qualifies whatever other upgrades it
	    			// carries. IceSpreaderUpgrade later looks for this same flag.
	    			if(!Beam.hasUpgrade(tmpstack,"icebeam")) {
	    				beam = tmpstack;
	    				// ends the search at the first matching beam
	    				i = player.field_71071_by.func_70302_i_();
	    			}
				}
    		}
    		if(beam != null) {
    			Beam.setUpgrade(beam,true,"icebeam");
    			MC3DataPlayer.get(player).setEntry("inventory.beams.ice",true);
        		player.func_71064_a(Achievements.icebeam, 1);
        		stack.field_77994_a--;
    		}

        return stack;
    }
    
	/**
	 * The lore names the effect and, under the gold header, the power-beam requirement.
	 */
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
    	list.add(EnumChatFormatting.YELLOW+I18n.func_135052_a("lore.mc3.use"));
    	list.add(EnumChatFormatting.YELLOW+I18n.func_135052_a("lore.mc3.upgrade.ice"));
    	list.add(EnumChatFormatting.GOLD+I18n.func_135052_a("lore.mc3.requires"));
		list.add(EnumChatFormatting.YELLOW+I18n.func_135052_a("lore.mc3.beam.power"));
	}
}
