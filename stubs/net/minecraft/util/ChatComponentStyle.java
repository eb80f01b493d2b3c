// Stand-in for Minecraft 1.7.10's ChatComponentStyle: base of the chat components; its text is what toString gives.
package net.minecraft.util;

public abstract class ChatComponentStyle implements IChatComponent {
	/**
	 * Gives the plain text here; the game's toString gives a debug form instead.
	 */
	public String toString() { return func_150260_c(); }
}
