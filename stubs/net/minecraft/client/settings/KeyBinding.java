// Stand-in for Minecraft 1.7.10's KeyBinding: only what this mod calls.
package net.minecraft.client.settings;

public class KeyBinding {
	public final String description, category;
	public int keyCode;
	public boolean pressed;
	/**
	 * Unlike the game, this registers the binding nowhere.
	 */
	public KeyBinding(String description, int keyCode, String category) { this.description = description; this.keyCode = keyCode; this.category = category; }
	public int pressTime;
	public boolean func_151468_f() { if(pressTime == 0) return false; pressTime--; return true; }
	public boolean func_151470_d() { return pressed; }
}
