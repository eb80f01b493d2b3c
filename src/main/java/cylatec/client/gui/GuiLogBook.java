/*
 * Turns the player's logbook keys into text once when the screen is laid out, and each frame draws
 * that text as a centred column above the Done button.
 */
package cylatec.client.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import cylatec.MC3DataPlayer;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;

// The logbook: the local player's entries that are set, each shown by its key through the
// translation table. Done (id 200) closes it.
@SideOnly(Side.CLIENT)
public class GuiLogBook extends GuiScreen {

	public final List<String> entries = new ArrayList<String>();

	public void func_73866_w_() {
		// Layout can run again, for example on a resize, so the old text is dropped first to avoid
		// showing each entry twice.
		entries.clear();
		for (String key : MC3DataPlayer.get(this.field_146297_k.field_71439_g).entries()) {
			entries.add(I18n.func_135052_a(key));
		}
		this.field_146292_n.add(new GuiButton(200, this.field_146294_l / 2 - 100, this.field_146295_m - 28, 200, 20, I18n.func_135052_a("gui.done")));
	}

	protected void func_146284_a(GuiButton button) {
		// Every button closes the screen, since Done is the only one added.
		this.field_146297_k.func_147108_a(null);
	}

	public void func_73863_a(int mouseX, int mouseY, float partial) {
		this.func_146276_q_();
		for (int i = 0; i < entries.size(); i++) {
			// Row i sits at y = 20 + 12i, so the third entry (i = 2) is drawn at y 44; the colour
			// 16777215 is opaque white.
			this.func_73732_a(this.field_146289_q, entries.get(i), this.field_146294_l / 2, 20 + i * 12, 16777215);
		}
		// The base class draws the buttons after the text.
		super.func_73863_a(mouseX, mouseY, partial);
	}
}
