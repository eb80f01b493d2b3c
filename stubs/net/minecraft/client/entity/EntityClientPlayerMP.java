// Stand-in for Minecraft 1.7.10's EntityClientPlayerMP: the local player on a server.
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;
import net.minecraft.world.World;

public class EntityClientPlayerMP extends EntityPlayerSP {
	public EntityClientPlayerMP(World w, GameProfile p) { super(w, p); }
}
