/*
 * Adds the "darkbeam" upgrade to the first Beam stack in the inventory that lacks it. On success
 * it records inventory.beams.dark in MC3DataPlayer, passes Achievements.darkbeam with 1 to
 * func_71064_a and decrements the held stack. The tooltip names the beam it requires.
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

public class DarkUpgrade extends Item {
	
	public DarkUpgrade() {
		field_77777_bU=1;
		func_77637_a(MC3CreativeTabs.MetroidCubedUpgrades);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister iconRegister) {
		this.field_77791_bV = iconRegister.func_94245_a("mc3:dark_beam_upgrade");
	}
	
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world,
			EntityPlayer player) {
		ItemStack beam = null;
		
		for(int i=0;i<player.field_71071_by.func_70302_i_();i++) {
			ItemStack tmpstack = player.field_71071_by.func_70301_a(i);
			
			if(tmpstack!=null) {
				if(tmpstack.func_77973_b() instanceof Beam) {
					// Any Beam without darkbeam qualifies. The first such slot is taken and i
					// jumps to the inventory size to end the scan, so later beams stay as they
					// were.
					if(!Beam.hasUpgrade(tmpstack, "darkbeam")) {
						beam=tmpstack;
						i=player.field_71071_by.func_70302_i_();
					}
					
				}
			}
		
		}
		
		// Without a match nothing is recorded, no achievement is passed and the stack is returned
		// unchanged.
		if(beam!=null) {
			Beam.setUpgrade(beam,true, "darkbeam");
			MC3DataPlayer.get(player).setEntry("inventory.beams.dark", true);
			player.func_71064_a(Achievements.darkbeam,1);
			stack.field_77994_a--;
		}
		
		return stack;
	}
	
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
		list.add(EnumChatFormatting.YELLOW+I18n.func_135052_a("lore.mc3.use"));
		list.add(EnumChatFormatting.YELLOW+I18n.func_135052_a("lore.mc3.upgrade.dark"));
		list.add(EnumChatFormatting.GOLD+I18n.func_135052_a("lore.mc3.requires"));
		list.add(EnumChatFormatting.YELLOW+I18n.func_135052_a("lore.mc3.beam.power"));
	}
	
}
