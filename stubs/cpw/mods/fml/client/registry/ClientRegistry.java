// Stand-in for ClientRegistry: only what this mod calls.
package cpw.mods.fml.client.registry;

import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry {
	public static void registerKeyBinding(KeyBinding p0) { }
}
