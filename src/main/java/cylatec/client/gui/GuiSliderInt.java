/*
 * A 150 by 20 slider for whole numbers that works like the float slider. After each update it
 * snaps the knob fraction back to the exact fraction of the truncated value, so the knob always
 * rests on a whole-number step. A press sets the value and starts a drag; the drag hook updates
 * and draws the knob while active; release ends the drag.
 */
package cylatec.client.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.resources.I18n;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class GuiSliderInt extends GuiButton {
    public int value;
    private float pos; //0 to 1
    /**
     * range is max - min; at any time the value lies between min and min + range.
     */
    private final int min, range;
    private String name;
    private boolean active;

    public GuiSliderInt(String name, int id, int x, int y, int min, int max, int value) {
        super(id, x, y, 150, 20, I18n.func_135052_a(name, new Object[] {value}));
        this.name = name;
        this.value = value;
        this.min = min;
        this.range = max - min;
        if (range != 0){
            // The float cast avoids integer division: value 15, min 1 and range 29 give 14/29,
            // about 0.483.
            this.pos = (float)(value - min) / range;
        }else{
            // With a zero range the knob sits at the left, unlike the float slider, which centres
            // it.
            this.pos = 0;
        }
    }

    /**
     * Always uses the disabled button texture as the slider background.
     */
    public int func_146114_a(boolean mouseOver) {
        return 0;
    }

    /**
     * Fired when the mouse button is dragged. Equivalent of MouseListener.mouseDragged(MouseEvent e).
     */
    protected void func_146119_b(Minecraft mc, int mx, int my) {
        if (this.field_146125_m && active) {
            pos = (float)(mx - (this.field_146128_h + 4)) / (this.field_146120_f - 8);
            if (pos < 0){
                pos = 0f;
            }
            if (pos > 1){
                pos = 1f;
            }

            // The cast truncates, so the top value is reached only at pos exactly 1. With min 1
            // and range 29, pos 0.5 gives 15.5, which becomes 15, and pos then snaps to 14/29.
            this.value = (int)(min + pos * range);
            if (range != 0){
                pos = (float)(value - min) / range;
            }else{
                pos = 0;
            }
            this.field_146126_j = I18n.func_135052_a(name, new Object[]{value});

            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            // The knob is drawn after snapping, so it shows the step position and not the raw
            // mouse position.
            this.func_73729_b(this.field_146128_h + (int)(pos * (this.field_146120_f - 8)), this.field_146129_i, 0, 66, 4, 20);
            this.func_73729_b(this.field_146128_h + (int)(pos * (this.field_146120_f - 8)) + 4, this.field_146129_i, 196, 66, 4, 20);
        }
    }

    /**
     * Returns true if the mouse has been pressed on this control.
     */
    public boolean func_146116_c(Minecraft mc, int mx, int my) {
        if (super.func_146116_c(mc, mx, my)) {
            pos = (float)(mx - (this.field_146128_h + 4)) / (this.field_146120_f - 8);
            if (pos < 0){
                pos = 0f;
            }
            if (pos > 1){
                pos = 1f;
            }

            // Same arithmetic as the drag hook, so a press and a drag to the same x give the same
            // value.
            this.value = (int)(min + pos * range);
            if (range != 0){
                pos = (float)(value - min) / range;
            }else{
                pos = 0;
            }
            this.field_146126_j = I18n.func_135052_a(name, new Object[]{value});
            // Turns on drag updates until func_146118_a clears the flag on release.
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
