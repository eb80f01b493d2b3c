// Stand-in for Forge 1.7.10's PlayerUseItemEvent: a player starting or continuing to use an item; Start and Tick are cancelable.
package net.minecraftforge.event.entity.player;

import cpw.mods.fml.common.eventhandler.Cancelable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class PlayerUseItemEvent extends PlayerEvent {
	public final ItemStack item;
	public int duration;
	public PlayerUseItemEvent(EntityPlayer player, ItemStack item, int duration) { super(player); this.item = item; this.duration = duration; }
	@Cancelable
	public static class Start extends PlayerUseItemEvent {
		public Start(EntityPlayer player, ItemStack item, int duration) { super(player, item, duration); }
	}
	@Cancelable
	public static class Tick extends PlayerUseItemEvent {
		public Tick(EntityPlayer player, ItemStack item, int duration) { super(player, item, duration); }
	}
}
