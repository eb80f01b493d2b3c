// Stand-in for Minecraft 1.7.10's GameSettings: only what this mod calls.
package net.minecraft.client.settings;

public class GameSettings {
	public KeyBinding field_74312_F = new KeyBinding("key.attack", -100, "key.categories.gameplay");
	public KeyBinding field_74314_A = new KeyBinding("key.jump", 57, "key.categories.movement");
	public KeyBinding field_151444_V = new KeyBinding("key.sprint", 29, "key.categories.movement");
	public KeyBinding field_74313_G = new KeyBinding("key.use", -99, "key.categories.gameplay");
	public int field_74320_O;
}
