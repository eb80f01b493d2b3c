// Stand-in for Forge 1.7.10's FillBucketEvent: an empty bucket used on a target; a handler sets result and Result.ALLOW; cancelable.
package net.minecraftforge.event.entity.player;

import cpw.mods.fml.common.eventhandler.Cancelable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

@Cancelable
public class FillBucketEvent extends PlayerEvent {
	public final ItemStack current;
	public final World world;
	public final MovingObjectPosition target;
	public ItemStack result;
	public FillBucketEvent(EntityPlayer player, ItemStack current, World world, MovingObjectPosition target) { super(player); this.current = current; this.world = world; this.target = target; }
}
