// Stand-in for Minecraft 1.7.10's EntityPlayerSP: the local player.
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;
import net.minecraft.world.World;

public class EntityPlayerSP extends AbstractClientPlayer {
	public EntityPlayerSP(World w, GameProfile p) { super(w, p); }
}
