// Stand-in for Minecraft 1.7.10's GuiButton: only what this mod calls.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

public class GuiButton extends Gui {
	public GuiButton(int id, int x, int y, int w, int h, String text) { field_146127_k = id; field_146128_h = x; field_146129_i = y; field_146120_f = w; field_146121_g = h; field_146126_j = text; field_146124_l = true; field_146125_m = true; }
	protected int field_146120_f;
	protected int field_146121_g;
	protected ResourceLocation field_146122_a;
	protected boolean field_146123_n;
	public boolean field_146124_l;
	public boolean field_146125_m;
	public String field_146126_j;
	public int field_146127_k;
	public int field_146128_h;
	public int field_146129_i;
	public int packedFGColour;
	/**
	 * Always 0 here; the game returns 0 when disabled, 1 when idle and 2 under the mouse.
	 */
	public int func_146114_a(boolean p0) { return 0; }
	public boolean func_146116_c(Minecraft p0, int x, int y) { return field_146124_l && field_146125_m && x >= field_146128_h && y >= field_146129_i && x < field_146128_h + field_146120_f && y < field_146129_i + field_146121_g; }
	protected void func_146119_b(Minecraft p0, int p1, int p2) { }
	public void func_146112_a(Minecraft p0, int p1, int p2) { }
	public void func_146118_a(int p0, int p1) { }
}
