// Stand-in for Minecraft 1.7.10's GuiContainer: a screen over a container, placed in the middle (nothing draws).
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;

public abstract class GuiContainer extends GuiScreen {
	protected int field_146999_f = 176, field_147000_g = 166, field_147003_i, field_147009_r;
	public Container field_147002_h;
	public GuiContainer(Container c) { field_147002_h = c; }
	public void func_73866_w_() { super.func_73866_w_(); field_147003_i = (field_146294_l - field_146999_f) / 2; field_147009_r = (field_146295_m - field_147000_g) / 2; }
	protected void func_146979_b(int mouseX, int mouseY) { }
	protected abstract void func_146976_a(float partial, int mouseX, int mouseY);
}
