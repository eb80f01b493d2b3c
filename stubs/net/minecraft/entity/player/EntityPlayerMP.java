// Stand-in for Minecraft 1.7.10's EntityPlayerMP: a server player with its server and connection.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.inventory.ICrafting;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer implements ICrafting {
	public MinecraftServer field_71133_b;
	public NetHandlerPlayServer field_71135_a;
	public EntityPlayerMP(MinecraftServer server, WorldServer w, GameProfile profile) { super(w, profile); field_71133_b = server; field_71135_a = new NetHandlerPlayServer(this); }
}
