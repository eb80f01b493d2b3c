// Stand-in for Container: only what this mod calls.
package net.minecraft.inventory;

public class Container {
	public Slot func_75139_a(int p0) { return null; }
}
