/*
 * Raises the missile capacity of one Beam. The handler reads the "maxmissiles" gamerule through
 * Methods.getGameruleIntBounded with 250, 0 and Integer.MAX_VALUE. It then picks the first Beam,
 * in slot order, that has the "missile" upgrade and a capacity below that value. The chosen beam
 * gains capacity and ammo, the player's "inventory.upgrades.missileexpansion" entry is set, and
 * one item is used. Unlike the single-use upgrades, this item sets field_77777_bU to 64, and each
 * use spends one.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.MC3DataPlayer;
import cylatec.api.Methods;
import cylatec.init.MC3CreativeTabs;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class MissileExpansion extends Item {
	public MissileExpansion() {
		super();
		this.field_77777_bU = 64;

		this.func_77637_a(MC3CreativeTabs.MetroidCubedUpgrades);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister iconRegister) {
		field_77791_bV = iconRegister.func_94245_a("mc3:missile_expansion");
	}

    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
    		ItemStack beam = null;
    		int maxmissiles = Methods.getGameruleIntBounded(world.func_82736_K(),"maxmissiles",250,0,Integer.MAX_VALUE);
    		for(int i=0;i<player.field_71071_by.func_70302_i_();i++) {
				ItemStack tmpstack = player.field_71071_by.func_70301_a(i);
				if(tmpstack != null && tmpstack.func_77973_b() instanceof Beam) {
	    			// A beam already at the cap is skipped, so a later beam in the inventory can
	    			// still be chosen. If every beam is full, the player keeps the item.
	    			if(Beam.hasUpgrade(tmpstack,"missile") && Beam.getMaxMissiles(tmpstack) < maxmissiles) {
	    				beam = tmpstack;
	    				// ends the search at the first matching beam
	    				i = player.field_71071_by.func_70302_i_();
	    			}
				}
    		}
    		if(beam != null) {
    			// Raises capacity and current ammo by 5 each, capacity up to the gamerule's cap, so
    			// a beam at 248 of 250 reaches 250.
    			Beam.setMaxMissiles(beam,Math.min(Beam.getMaxMissiles(beam)+5,maxmissiles));
    			Beam.changeMissiles(beam,5);
    			MC3DataPlayer.get(player).setEntry("inventory.upgrades.missileexpansion",true);
        		stack.field_77994_a--;
    		}

        return stack;
    }
    
	/**
	 * Both requirements sit under the gold header, the power beam and missiles, which matches the
	 * "missile" check in the handler.
	 */
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
    	list.add(EnumChatFormatting.YELLOW+I18n.func_135052_a("lore.mc3.use"));
    	list.add(EnumChatFormatting.YELLOW+I18n.func_135052_a("lore.mc3.expand.missiles"));
    	list.add(EnumChatFormatting.GOLD+I18n.func_135052_a("lore.mc3.requires"));
		list.add(EnumChatFormatting.YELLOW+I18n.func_135052_a("lore.mc3.beam.power"));
		list.add(EnumChatFormatting.YELLOW+I18n.func_135052_a("lore.mc3.missiles"));
	}
}
