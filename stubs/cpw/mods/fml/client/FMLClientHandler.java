// Stand-in for FML's FMLClientHandler: only what this mod calls. No game server is rebuilt here, so a connection is kept as asked for and never opened.
package cpw.mods.fml.client;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.ServerData;

public class FMLClientHandler {
	private static final FMLClientHandler INSTANCE = new FMLClientHandler();
	public GuiScreen connectFrom;
	public ServerData connectTo;
	public void connectToServer(GuiScreen p0, ServerData p1) { connectFrom = p0; connectTo = p1; }
	public static FMLClientHandler instance() { return INSTANCE; }
	public void setupServerList() { }
}
