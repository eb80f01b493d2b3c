package cylatec.client.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.Main;
import cylatec.ShipGuiElements;
import cylatec.networking.MetroidPlanetTravelPacket;
import cylatec.planets.Planet;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;

// The ship's map: one button a planet of ShipGuiElements.milkyway, its id the planet's dimension.
// The planet the player is on is disabled; choosing another asks the server to fly the ship there
// and closes the map.
@SideOnly(Side.CLIENT)
public class GuiShipMap extends GuiScreen {

	public void func_73866_w_() {
		// Rebuilt on each init, which runs again on resize with the button list emptied.
		for (int i = 0; i < ShipGuiElements.milkyway.planets.size(); i++) {
			Planet planet = ShipGuiElements.milkyway.planets.get(i);
			// The button id is the planet's dimension, and that id is what a press sends. Rows are
			// 24 pixels apart from a sixth of the screen height down.
			GuiButton button = new GuiButton(planet.dimension, this.field_146294_l / 2 - 100, this.field_146295_m / 6 + i * 24, 200, 20, I18n.func_135052_a("planet.mc3." + planet.name));
			// Disabled for the dimension the player is in, so a press never asks to travel to the
			// current planet.
			button.field_146124_l = planet.dimension != this.field_146297_k.field_71439_g.field_71093_bK;
			this.field_146292_n.add(button);
		}
	}

	/**
	 * Only enabled buttons fire, and the id goes out as the target dimension.
	 */
	protected void func_146284_a(GuiButton button) {
		Main.network.sendToServer(new MetroidPlanetTravelPacket(button.field_146127_k));
		this.field_146297_k.func_147108_a(null);
	}

	public void func_73863_a(int mouseX, int mouseY, float partial) {
		this.func_146276_q_();
		super.func_73863_a(mouseX, mouseY, partial);
	}
}
