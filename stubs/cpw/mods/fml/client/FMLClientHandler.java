// Stand-in for FML's FMLClientHandler: only what this mod calls.
package cpw.mods.fml.client;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.ServerData;

public class FMLClientHandler {
	public void connectToServer(GuiScreen p0, ServerData p1) { }
	public static FMLClientHandler instance() { return null; }
	public void setupServerList() { }
}
