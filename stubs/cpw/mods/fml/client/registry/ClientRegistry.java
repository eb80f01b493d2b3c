// Stand-in for FML 1.7.10's ClientRegistry: keeps the key bindings and tile entity renderers registered.
package cpw.mods.fml.client.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.tileentity.TileEntity;

public class ClientRegistry {
	public static final List<KeyBinding> keyBindings = new ArrayList<KeyBinding>();
	public static final Map<Class<? extends TileEntity>, TileEntitySpecialRenderer> tileEntityRenderers = new HashMap<Class<? extends TileEntity>, TileEntitySpecialRenderer>();
	/**
	 * Only kept in this list; FML adds the binding to Minecraft's game settings key bindings.
	 */
	public static void registerKeyBinding(KeyBinding p0) { keyBindings.add(p0); }
	public static void bindTileEntitySpecialRenderer(Class<? extends TileEntity> tileEntityClass, TileEntitySpecialRenderer renderer) { tileEntityRenderers.put(tileEntityClass, renderer); }
}
