/*
 * Adds the "darkburst" upgrade to the first Beam stack in the inventory that already has
 * "darkbeam" but not "darkburst". On success it records inventory.chargecombos.darkburst in
 * MC3DataPlayer, passes Achievements.darkburst with 1 to func_71064_a and decrements the held
 * stack. The tooltip lists both requirements: the dark beam and missiles.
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

public class DarkBurstUpgrade extends Item {
	
	public DarkBurstUpgrade() {
		field_77777_bU=1;
		func_77637_a(MC3CreativeTabs.MetroidCubedUpgrades);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister iconRegister) {
		this.field_77791_bV = iconRegister.func_94245_a("mc3:dark_burst_upgrade");
	}
	
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world,
			EntityPlayer player) {
		ItemStack beam = null;
		
		for(int i=0;i<player.field_71071_by.func_70302_i_();i++) {
			ItemStack tmpstack = player.field_71071_by.func_70301_a(i);
			
			if(tmpstack!=null) {
				if(tmpstack.func_77973_b() instanceof Beam) {
					// Both conditions must hold, so a beam lacking darkbeam is skipped even when
					// it has no darkburst; DarkUpgrade has to be applied first. As in the other
					// upgrades, setting i to the size stops the scan at the first qualifying slot.
					if(Beam.hasUpgrade(tmpstack, "darkbeam")&& !Beam.hasUpgrade(tmpstack, "darkburst")) {
						beam=tmpstack;
						i=player.field_71071_by.func_70302_i_();
					}
					
				}
			}
		
		}
		
		// The entry, the achievement call and the decrement all depend on a beam being found;
		// otherwise the stack comes back unchanged.
		if(beam!=null) {
			Beam.setUpgrade(beam,true, "darkburst");
			MC3DataPlayer.get(player).setEntry("inventory.chargecombos.darkburst", true);
			player.func_71064_a(Achievements.darkburst,1);
			stack.field_77994_a--;
		}
		
		return stack;
	}
	
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
		list.add(EnumChatFormatting.YELLOW+I18n.func_135052_a("lore.mc3.use"));
		list.add(EnumChatFormatting.YELLOW+I18n.func_135052_a("lore.mc3.upgrade.combo.dark"));
		list.add(EnumChatFormatting.GOLD+I18n.func_135052_a("lore.mc3.requires"));
		list.add(EnumChatFormatting.YELLOW+I18n.func_135052_a("lore.mc3.beam.dark"));
		list.add(EnumChatFormatting.YELLOW+I18n.func_135052_a("lore.mc3.missiles"));
	}
	
}
