// Stand-in for Minecraft 1.7.10's ItemBlock: the item of a block; places it on use.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.Facing;
import net.minecraft.world.World;

public class ItemBlock extends Item {
	public final Block field_150939_a;
	public ItemBlock(Block b) { field_150939_a = b; }
	public String func_77667_c(ItemStack s) { return field_150939_a.func_149739_a(); }
	/**
	 * Unlike vanilla, this stub skips the player's edit-permission and canPlaceEntityOnSide checks
	 * and plays no placement sound.
	 */
	public boolean func_77648_a(ItemStack s, EntityPlayer p, World w, int x, int y, int z, int side, float hx, float hy, float hz) {
		if(!w.func_147439_a(x, y, z).isReplaceable(w, x, y, z)) { x += Facing.field_71586_b[side]; y += Facing.field_71587_c[side]; z += Facing.field_71585_d[side]; }
		if(s.field_77994_a == 0) return false;
		int meta = field_150939_a.func_149660_a(w, x, y, z, side, hx, hy, hz, func_77647_b(s.func_77960_j()));
		if(placeBlockAt(s, p, w, x, y, z, side, hx, hy, hz, meta)) { --s.field_77994_a; return true; }
		return false;
	}
	public boolean placeBlockAt(ItemStack s, EntityPlayer p, World w, int x, int y, int z, int side, float hx, float hy, float hz, int meta) {
		if(!w.func_147465_d(x, y, z, field_150939_a, meta, 3)) return false;
		if(w.func_147439_a(x, y, z) == field_150939_a) field_150939_a.func_149689_a(w, x, y, z, p, s);
		return true;
	}
}
