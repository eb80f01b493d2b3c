/*
 * When applied to an MC3Blocks.door block, toggles that door's lock. It does so only if the door
 * has no stored playerid or the stored one matches the user's. It returns true when it toggled and
 * false otherwise, including on any other block.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.init.MC3Blocks;
import cylatec.tileentity.TileEntityDoor;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class DoorLock extends Item {

	public DoorLock() {
		field_77777_bU=1;
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister iconRegister) {
		this.field_77791_bV = iconRegister.func_94245_a("mc3:doorlock");
	}
	
	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		if(world.func_147439_a(x, y, z)==MC3Blocks.door) {
			// The cast assumes that every MC3Blocks.door position holds a TileEntityDoor.
			TileEntityDoor door = (TileEntityDoor) world.func_147438_o(x, y, z);
			
			// Ids are compared by their string forms. A null playerid lets any player toggle the
			// door. setLocked receives the opposite of the current locked flag.
			if(door.playerid==null||door.playerid.toString().equals(player.func_110124_au().toString())) {
				door.setLocked(player, !door.locked);
				return true;
			}
		}
		return false;
	}
	
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
		list.add(EnumChatFormatting.YELLOW+I18n.func_135052_a("lore.mc3.door.lock"));
	}
	
}
