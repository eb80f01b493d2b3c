/*
 * One metadata-based item covers 14 door shield types. The stack's meta picks an entry in names,
 * which fixes the icon, the unlocalized name suffix and the mode written to a TileEntityDoor. The
 * creative list offers one stack per type. Using the item on an MC3Blocks.door block sets that
 * door's mode to the stack's meta and returns true.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.init.MC3Blocks;
import cylatec.init.MC3CreativeTabs;
import cylatec.tileentity.TileEntityDoor;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.client.resources.I18n;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class DoorShield extends Item {

	@SideOnly(Side.CLIENT)
	private IIcon[] icons;
	/**
	 * Order matters here, because index i is the meta value, the icon and the door mode for that
	 * type. doortypes must equal this array's length.
	 */
	private String[] names = { "blue","wave","ice","plasma","missile","supermissile","powerbomb","blue2","dark","light","annihilator","missile2","supermissile2","powerbomb2" };
	private int doortypes = 14;

	public DoorShield() {
		field_77777_bU = 1;
		func_77637_a(MC3CreativeTabs.MetroidCubedUpgrades);
		func_77627_a(true);
	}

	@Override
	public IIcon func_77617_a(int meta) {
		// Any meta at or above 14 falls back to the first icon.
		if (meta >= doortypes) {
			meta = 0;
		}
		return icons[meta];
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public void func_150895_a(Item item, CreativeTabs tab, List list) {
		for (int i = 0; i < doortypes; i++) {
			list.add(new ItemStack(item, 1, i));
		}
	}

	@Override
	public String func_77667_c(ItemStack stack) {
		int meta = stack.func_77960_j();
		// Out-of-range meta is treated as 0, so meta 20 gets the "blue" suffix, while meta 4 gets
		// "missile".
		if (meta < 0 || meta >= doortypes) {
			meta = 0;
		}
		return func_77658_a() + this.names[meta];
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister iconRegister) {
		this.icons = new IIcon[doortypes];
		for (int i = 0; i < doortypes; i++) {
			// Texture names are mc3:door followed by the type name, for example mc3:doorblue for
			// meta 0. The icons array is filled here before the other methods index it.
			this.icons[i] = iconRegister.func_94245_a("mc3:door"+names[i]);
					
		}
		this.field_77791_bV = this.icons[0];
	}

	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		if (world.func_147439_a(x, y, z) == MC3Blocks.door) {
			int meta = stack.func_77960_j();
			if (meta < 0 || meta >= doortypes) {
				meta = 0;
			}
			((TileEntityDoor) world.func_147438_o(x, y, z)).setMode(player, (byte) meta);
			return true;
		}
		return false;
	}

	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.door.shield.1"));
		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.door.shield.2"));
	}

}
