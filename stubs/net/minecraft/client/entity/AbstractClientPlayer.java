// Stand-in for Minecraft 1.7.10's AbstractClientPlayer: a player seen by the client.
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public abstract class AbstractClientPlayer extends EntityPlayer {
	public AbstractClientPlayer(World w, GameProfile p) { super(w, p); }
	public boolean func_152122_n() { return false; }
}
