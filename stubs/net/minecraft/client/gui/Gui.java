// Stand-in for Minecraft 1.7.10's Gui: only what this mod calls.
package net.minecraft.client.gui;

import net.minecraft.util.ResourceLocation;

public class Gui {
	public static final ResourceLocation field_110324_m = new ResourceLocation("textures/gui/icons.png");
	public void func_73729_b(int p0, int p1, int p2, int p3, int p4, int p5) { }
	public void func_73732_a(FontRenderer p0, String p1, int p2, int p3, int p4) { }
}
