package cylatec.client.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import cylatec.Main;
import cylatec.networking.MetroidRespawnPacket;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Keyboard;

// The mod's end credits. branch (0 to 2) picks the credits music in Main.getMetroidMusic. The
// text of mc3:texts/credits.txt scrolls up; at its end or on Escape the server is asked to
// respawn the player, as vanilla's end credits do.
@SideOnly(Side.CLIENT)
public class GuiCredits extends GuiScreen {

	public int branch;
	private int time = 0;
	private final List<String> lines;

	/**
	 * A missing credits file leaves lines empty, and the screen closes once time/2 passes the
	 * screen height.
	 */
	public GuiCredits(int branch) {
		this.branch = branch;
		this.lines = new ArrayList<String>();
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(Minecraft.func_71410_x().func_110442_L().func_110536_a(new ResourceLocation("mc3", "texts/credits.txt")).func_110527_b(), "UTF-8"));
			String line;
			while ((line = reader.readLine()) != null) {
				lines.add(line);
			}
			reader.close();
		} catch (IOException e) {
			Main.logger.info("No credits text found");
		}
	}

	/**
	 * Example: height 240 and 100 lines close the screen when time/2 exceeds 1440, which first
	 * happens at tick 2882.
	 */
	public void func_73876_c() {
		// Half a pixel a tick; the screen closes once the last line has left the top.
		if (++time / 2 > this.field_146295_m + lines.size() * 12) {
			close();
		}
	}

	/**
	 * Only Escape ends the credits early; other keys are ignored.
	 */
	protected void func_73869_a(char c, int key) {
		if (key == Keyboard.KEY_ESCAPE) {
			close();
		}
	}

	/**
	 * The respawn request goes out before the screen is cleared.
	 */
	private void close() {
		Main.network.sendToServer(new MetroidRespawnPacket());
		this.field_146297_k.func_147108_a(null);
	}

	public boolean func_73868_f() {
		return true;
	}

	public void func_73863_a(int mouseX, int mouseY, float partial) {
		this.func_146276_q_();
		// The partial tick smooths the scroll between ticks at the same half pixel a tick that the
		// close test uses.
		float scroll = (time + partial) / 2;
		for (int i = 0; i < lines.size(); i++) {
			int y = (int)(this.field_146295_m + i * 12 - scroll);
			// Only lines at least partly visible are drawn: y above -12, one line height over the
			// top, and below the bottom edge.
			if (y > -12 && y < this.field_146295_m) {
				this.func_73732_a(this.field_146289_q, lines.get(i), this.field_146294_l / 2, y, 16777215);
			}
		}
		super.func_73863_a(mouseX, mouseY, partial);
	}
}
