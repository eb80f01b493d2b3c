// Stand-in for FML's FMLServerStartingEvent: the server that starts; commands go to its command manager.
package cpw.mods.fml.common.event;

import net.minecraft.command.ICommand;
import net.minecraft.server.MinecraftServer;

public class FMLServerStartingEvent extends FMLStateEvent {
	private final MinecraftServer server;
	public FMLServerStartingEvent(MinecraftServer server) { this.server = server; }
	public ICommand registerServerCommand(ICommand c) { return server.func_71187_D().func_71560_a(c); }
}
