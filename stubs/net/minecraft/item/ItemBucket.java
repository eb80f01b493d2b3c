// Stand-in for Minecraft 1.7.10's ItemBucket: an empty bucket fills through Forge's FillBucketEvent; a full one places its block where the player looks.
package net.minecraft.item;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.FillBucketEvent;

public class ItemBucket extends Item {
	private final Block isFull;
	public ItemBucket(Block b) { isFull = b; field_77777_bU = 1; }
	/**
	 * An empty bucket here fills only when the event answers ALLOW; vanilla also picks up water
	 * and lava source blocks itself.
	 */
	public ItemStack func_77659_a(ItemStack s, World w, EntityPlayer p) {
		MovingObjectPosition hit = func_77621_a(w, p, isFull == Blocks.field_150350_a);
		if(hit == null || hit.field_72313_a != MovingObjectPosition.MovingObjectType.BLOCK) return s;
		FillBucketEvent e = new FillBucketEvent(p, s, w, hit);
		if(MinecraftForge.EVENT_BUS.post(e)) return s;
		if(e.getResult() == Event.Result.ALLOW) {
			if(p.field_71075_bZ.field_75098_d) return s;
			if(--s.field_77994_a <= 0) return e.result;
			if(!p.field_71071_by.func_70441_a(e.result)) p.func_70099_a(e.result, 0);
			return s;
		}
		if(isFull == Blocks.field_150350_a) return s;
		int x = hit.field_72311_b + net.minecraft.util.Facing.field_71586_b[hit.field_72310_e], y = hit.field_72312_c + net.minecraft.util.Facing.field_71587_c[hit.field_72310_e], z = hit.field_72309_d + net.minecraft.util.Facing.field_71585_d[hit.field_72310_e];
		if(func_77875_a(w, x, y, z) && !p.field_71075_bZ.field_75098_d) return new ItemStack(Items.field_151133_ar);
		return s;
	}
	/**
	 * Water is placed in the Nether too, where vanilla makes it evaporate.
	 */
	public boolean func_77875_a(World w, int x, int y, int z) {
		if(isFull == Blocks.field_150350_a || !w.func_147437_c(x, y, z) && w.func_147439_a(x, y, z).func_149688_o().func_76220_a()) return false;
		w.func_147465_d(x, y, z, isFull, 0, 3);
		return true;
	}
}
