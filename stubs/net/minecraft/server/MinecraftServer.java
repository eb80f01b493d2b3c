// Stand-in for Minecraft 1.7.10's MinecraftServer: the worlds by dimension, the players and the command manager.
package net.minecraft.server;

import net.minecraft.command.ServerCommandManager;
import net.minecraft.server.management.ServerConfigurationManager;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;

public class MinecraftServer {
	private static MinecraftServer instance;
	public WorldServer[] field_71305_c = new WorldServer[0];
	private final ServerConfigurationManager players = new ServerConfigurationManager(this);
	private final ServerCommandManager commands = new ServerCommandManager();
	public MinecraftServer() { instance = this; }
	public static MinecraftServer func_71276_C() { return instance; }
	public ServerConfigurationManager func_71203_ab() { return players; }
	public ServerCommandManager func_71187_D() { return commands; }
	public WorldServer func_71218_a(int dim) { WorldServer w = DimensionManager.getWorld(dim); if(w == null) { DimensionManager.initDimension(dim); w = DimensionManager.getWorld(dim); } return w; }
}
