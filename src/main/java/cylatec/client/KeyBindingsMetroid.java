/*
 * Creates six client key bindings, each with its own default key and all in one shared controls
 * category, and registers each with Forge's client registry. Callers reach them through the public
 * static fields, which stay null until init has run.
 */
package cylatec.client;

import cpw.mods.fml.client.registry.ClientRegistry;

import net.minecraft.client.settings.KeyBinding;

import org.lwjgl.input.Keyboard;

public class KeyBindingsMetroid {
	
	//Keybinding variables
	public static KeyBinding hypermode;
	public static KeyBinding missile;
	public static KeyBinding logBook;
	public static KeyBinding morphball;
	public static KeyBinding visorswitch;
	public static KeyBinding lockon;
	
	
	/**
	 * Must run once, before any field is read; each call builds and registers a fresh set of six
	 * bindings, so a second call would register a second set.
	 */
	public static void init(){
		// The first and third arguments are translation keys; the defaults here are R, F, X, Z, C
		// and V, in that order.
		KeyBindingsMetroid.hypermode = new KeyBinding("key.mc3.hypermode", Keyboard.KEY_R, "key.categories.mc3");
        ClientRegistry.registerKeyBinding(KeyBindingsMetroid.hypermode);
        KeyBindingsMetroid.missile = new KeyBinding("key.mc3.missile", Keyboard.KEY_F, "key.categories.mc3");
        ClientRegistry.registerKeyBinding(KeyBindingsMetroid.missile);
        KeyBindingsMetroid.logBook = new KeyBinding("key.mc3.logbook", Keyboard.KEY_X, "key.categories.mc3");
        ClientRegistry.registerKeyBinding(KeyBindingsMetroid.logBook);
        KeyBindingsMetroid.morphball = new KeyBinding("key.mc3.morphball", Keyboard.KEY_Z, "key.categories.mc3");
        ClientRegistry.registerKeyBinding(KeyBindingsMetroid.morphball);
        KeyBindingsMetroid.visorswitch = new KeyBinding("key.mc3.visorswitch", Keyboard.KEY_C, "key.categories.mc3");
        ClientRegistry.registerKeyBinding(KeyBindingsMetroid.visorswitch);
        KeyBindingsMetroid.lockon = new KeyBinding("key.mc3.lockon", Keyboard.KEY_V, "key.categories.mc3");
        ClientRegistry.registerKeyBinding(KeyBindingsMetroid.lockon);
	}

}
