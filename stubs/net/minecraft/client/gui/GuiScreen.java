// Stand-in for Minecraft 1.7.10's GuiScreen: only what this mod calls.
package net.minecraft.client.gui;

import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;

public class GuiScreen extends Gui {
	protected FontRenderer field_146289_q;
	protected List field_146292_n = new java.util.ArrayList();
	public int field_146294_l;
	public int field_146295_m;
	protected Minecraft field_146297_k;
	public void func_146276_q_() { }
	public void func_73863_a(int p0, int p1, float p2) { }
	protected void func_146284_a(GuiButton p0) { }
	public void func_73866_w_() { }
	/**
	 * Posts only InitGuiEvent.Post; Forge first posts a Pre event and rebuilds the buttons only if
	 * Pre is not cancelled.
	 */
	public void func_146280_a(Minecraft mc, int w, int h) { field_146297_k = mc; field_146289_q = mc.field_71466_p; field_146294_l = w; field_146295_m = h; field_146292_n.clear(); func_73866_w_(); MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.InitGuiEvent.Post(this, field_146292_n)); }
	// A left click: each button under the mouse acts, and Forge posts that it did.
	protected void func_73864_a(int x, int y, int button) {
		if(button != 0) return;
		for(int i = 0; i < field_146292_n.size(); i++) {
			GuiButton b = (GuiButton) field_146292_n.get(i);
			if(b.func_146116_c(field_146297_k, x, y)) { func_146284_a(b); MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.ActionPerformedEvent.Post(this, b, field_146292_n)); }
		}
	}
	public void func_73876_c() { }
	protected void func_73869_a(char c, int key) { }
	public boolean func_73868_f() { return true; }
}
