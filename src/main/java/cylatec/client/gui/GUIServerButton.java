/*
 * A fixed-size button that connects to a single hard-coded multiplayer server. A click inside its
 * area sets up the server list and connects from the current screen. Drawing splits the standard
 * 200-wide button texture into a left half and a right half so that both edges appear at any
 * width.
 */
package cylatec.client.gui;

import cpw.mods.fml.client.FMLClientHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.renderer.OpenGlHelper;

import org.lwjgl.opengl.GL11;

public class GUIServerButton extends GuiButton {
	/**
	 * Name and host used for the connection when the button is clicked.
	 */
	private ServerData sdata = new ServerData("Metroid Cubed 3 Official Server", "203.0.113.10:25750");
	
	public GUIServerButton() {
		// Id 100 at position 0,0, so the screen that adds it must set its position.
		super(100,0,0,200,20,"Metroid Cubed 3 Official Server!");
	}
	
	/**
	 * The hit test uses a hard-coded 200 by 20 area, not the button's own width and height. It
	 * returns false in every case, so the screen treats the click as a miss even after the
	 * connection starts.
	 */
	public boolean func_146116_c(Minecraft mc, int mx, int my) {
		if (this.field_146124_l && this.field_146125_m && mx >= this.field_146128_h && my >= this.field_146129_i && mx < this.field_146128_h + 200 && my < this.field_146129_i + 20) {
			FMLClientHandler.instance().setupServerList();
			FMLClientHandler.instance().connectToServer(Minecraft.func_71410_x().field_71462_r, sdata);
		}
		return false;
	}

	
	@Override
    public void func_146112_a(Minecraft mc, int mouseX, int mouseY)
    {
        if (this.field_146125_m)
        {
            FontRenderer fontrenderer = mc.field_71466_p;
            mc.func_110434_K().func_110577_a(field_146122_a);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            this.field_146123_n = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
            // The state value picks the texture row as 46 + 20 * state; for example, state 2 gives
            // row 86.
            int hoverState = this.func_146114_a(this.field_146123_n);
            GL11.glEnable(GL11.GL_BLEND);
            OpenGlHelper.func_148821_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            this.func_73729_b(this.field_146128_h, this.field_146129_i, 0, 46 + hoverState * 20, this.field_146120_f/2, this.field_146121_g);
            // The right half is taken from u = 200 - width/2, so a 200-wide button reads from u
            // 100, and a 150-wide one from u 125, which still ends at the texture's right edge.
            this.func_73729_b(this.field_146128_h + this.field_146120_f/2, this.field_146129_i, 200-this.field_146120_f/2, 46 + hoverState * 20, this.field_146120_f/2, this.field_146121_g);
            this.func_146119_b(mc, mouseX, mouseY);
            int textColour = 14737632;

            // Text colour order: a nonzero packedFGColour wins, then the disabled colour, then the
            // hover colour, and otherwise the default.
            if (packedFGColour != 0){
                textColour = packedFGColour;
            }else if (!this.field_146124_l){
                textColour = 10526880;
            }else if (this.field_146123_n){
                textColour = 16777120;
            }

            // The text is centred horizontally and offset down by (height - 8) / 2, which is 6 for
            // a 20-high button.
            this.func_73732_a(fontrenderer, this.field_146126_j, this.field_146128_h + this.field_146120_f/2, this.field_146129_i + (this.field_146121_g - 8) / 2, textColour);
        }
    }
}
