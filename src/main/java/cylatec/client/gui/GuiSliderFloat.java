/*
 * A 150 by 20 slider that maps a knob position from 0 to 1 linearly onto a float range, and labels
 * itself with the translated name formatted with the current value. A press sets the value from
 * the click position and starts a drag. The drag hook, run while the button is drawn, keeps
 * updating the value and drawing the knob until release clears the flag.
 */
package cylatec.client.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.resources.I18n;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class GuiSliderFloat extends GuiButton {
    public float value;
    private float pos; //0 to 1
    /**
     * The span max - min is kept instead of max; value is always min + pos * range.
     */
    private final float min, range;
    private String name;
    private boolean active;

    public GuiSliderFloat(String name, int id, int x, int y, float min, float max, float value) {
        super(id, x, y, 150, 20, I18n.func_135052_a(name, new Object[] {value}));
        this.name = name;
        this.value = value;
        this.min = min;
        this.range = max - min;
        if (range != 0) {
            this.pos = (value - min) / range;
        } else {
            // With a zero range the knob is centred, and any click leaves the value at min.
            this.pos = 0.5f;
        }
    }

    /**
     * Always uses the disabled button texture as the slider background.
     */
    public int func_146114_a(boolean mouseOver) {
        // Returning 0 picks the first texture row as the track background; the knob is drawn over
        // it.
        return 0;
    }

    /**
     * Fired when the mouse button is dragged. Equivalent of MouseListener.mouseDragged(MouseEvent e).
     */
    protected void func_146119_b(Minecraft mc, int mx, int my) {
        if (this.field_146125_m && active) {
            // The track is the width minus a 4-pixel margin on each side. With x 45 and width 150,
            // mouse x 49 gives 0, x 191 gives 1, and x 120 gives 71/142 = 0.5; results outside 0
            // to 1 are clamped.
            pos = (float)(mx - (this.field_146128_h + 4)) / (this.field_146120_f - 8);
            if (pos < 0){
                pos = 0;
            }
            if (pos > 1){
                pos = 1;
            }

            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            // The knob is 8 wide, drawn as the left 4 pixels and the right 4 pixels of the row at
            // v 66.
            this.func_73729_b(this.field_146128_h + (int)(pos * (this.field_146120_f - 8)), this.field_146129_i, 0, 66, 4, 20);
            this.func_73729_b(this.field_146128_h + (int)(pos * (this.field_146120_f - 8)) + 4, this.field_146129_i, 196, 66, 4, 20);

            // For example, min 0, max 1 and pos 0.5 give a value of 0.5.
            value = min + pos * range;
            this.field_146126_j = I18n.func_135052_a(name, new Object[]{value});
        }
    }

    /**
     * Returns true if the mouse has been pressed on this control.
     */
    public boolean func_146116_c(Minecraft mc, int mx, int my) {
        // The base check requires the button to be enabled and visible and the point to lie inside
        // its bounds.
        if (super.func_146116_c(mc, mx, my)) {
            pos = (float)(mx - (this.field_146128_h + 4)) / (this.field_146120_f - 8);
            if (pos < 0){
                pos = 0;
            }
            if (pos > 1){
                pos = 1;
            }

            value = min + pos * range;
            this.field_146126_j = I18n.func_135052_a(name, new Object[]{value});
            // Turns on drag updates until the mouse is released.
            active = true;

            return true;
        } else {
            return false;
        }
    }

    /**
     * Fired when the mouse button is released. Equivalent of MouseListener.mouseReleased(MouseEvent e).
     */
    public void func_146118_a(int mx, int my) {
        active = false;
    }
}
