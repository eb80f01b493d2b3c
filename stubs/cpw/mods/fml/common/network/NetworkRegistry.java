// Stand-in for FML 1.7.10's NetworkRegistry: makes message channels and keeps each mod's GUI handler.
package cpw.mods.fml.common.network;

import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public enum NetworkRegistry {
	INSTANCE;
	private final Map<Object, IGuiHandler> guiHandlers = new HashMap<Object, IGuiHandler>();
	/**
	 * A channel name already in use is not refused here, unlike FML, which refuses it.
	 */
	public SimpleNetworkWrapper newSimpleChannel(String name) { return new SimpleNetworkWrapper(name); }
	public void registerGuiHandler(Object mod, IGuiHandler handler) { guiHandlers.put(mod, handler); }
	public Object getRemoteGuiContainer(Object mod, int id, EntityPlayer player, World world, int x, int y, int z) { IGuiHandler h = guiHandlers.get(mod); return h == null ? null : h.getServerGuiElement(id, player, world, x, y, z); }
}
