// Stand-in for Minecraft 1.7.10's GuiMainMenu: the game's main menu screen, with its button rows (labels are language keys; nothing draws).
package net.minecraft.client.gui;

import net.minecraft.client.resources.I18n;

public class GuiMainMenu extends GuiScreen {
	/**
	 * Unlike vanilla, there is no language (id 5) or Forge mods button.
	 */
	public void func_73866_w_() {
		int y = field_146295_m / 4 + 48;
		field_146292_n.add(new GuiButton(1, field_146294_l / 2 - 100, y, 200, 20, I18n.func_135052_a("menu.singleplayer", new Object[0])));
		field_146292_n.add(new GuiButton(2, field_146294_l / 2 - 100, y + 24, 200, 20, I18n.func_135052_a("menu.multiplayer", new Object[0])));
		field_146292_n.add(new GuiButton(14, field_146294_l / 2 - 100, y + 48, 200, 20, I18n.func_135052_a("menu.online", new Object[0])));
		field_146292_n.add(new GuiButton(0, field_146294_l / 2 - 100, y + 84, 98, 20, I18n.func_135052_a("menu.options", new Object[0])));
		field_146292_n.add(new GuiButton(4, field_146294_l / 2 + 2, y + 84, 98, 20, I18n.func_135052_a("menu.quit", new Object[0])));
	}
}
