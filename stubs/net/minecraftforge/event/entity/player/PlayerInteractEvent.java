// Stand-in for Forge 1.7.10's PlayerInteractEvent: a player clicking the air or a block face; cancelable.
package net.minecraftforge.event.entity.player;

import cpw.mods.fml.common.eventhandler.Cancelable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

@Cancelable
public class PlayerInteractEvent extends PlayerEvent {
	public enum Action { RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK, LEFT_CLICK_BLOCK }
	public final Action action;
	public final int x, y, z, face;
	public final World world;
	public PlayerInteractEvent(EntityPlayer player, Action action, int x, int y, int z, int face, World world) { super(player); this.action = action; this.x = x; this.y = y; this.z = z; this.face = face; this.world = world; }
}
