// Stand-in for Minecraft 1.7.10's ItemSeeds: planted on the top of its soil block, it places its crop.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ItemSeeds extends Item {
	private final Block crop, soil;
	public ItemSeeds(Block crop, Block soil) { this.crop = crop; this.soil = soil; }
	public boolean func_77648_a(ItemStack s, EntityPlayer p, World w, int x, int y, int z, int side, float hx, float hy, float hz) {
		// Needs this exact soil block; Forge asks canSustainPlant.
		if(side != 1 || w.func_147439_a(x, y, z) != soil || !w.func_147437_c(x, y + 1, z)) return false;
		w.func_147449_b(x, y + 1, z, crop);
		--s.field_77994_a;
		return true;
	}
}
