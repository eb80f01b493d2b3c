/*
 * Builds a mob model from nine fixed parts (a body, a flower with a small base, and six legs) once
 * in the constructor, then draws them unchanged on each render call. The constructor gives each
 * part a box and a pivot. func_78088_a draws all nine inside one pushed matrix with a flipped Y
 * axis, scaling each draw by f5.
 */
package cylatec.client.models.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

public class ModelCacatac extends ModelBase {
	
	public ModelRenderer baseflower = new ModelRenderer(this, 56, 6);
    public ModelRenderer body;
    public ModelRenderer flower;
    public ModelRenderer leg1;
    public ModelRenderer leg2;
    public ModelRenderer leg3;
    public ModelRenderer leg4;
    public ModelRenderer leg5;
    public ModelRenderer leg6;
	
	public ModelCacatac() {
		
		this.baseflower.func_78789_a(-1F, 0F, -1F, 2, 1, 2);
		this.baseflower.func_78793_a(0F, 19F, 0F);
    	
    	this.body = new ModelRenderer(this, 24, 0);
    	// The body box is 10 by 14 by 10 and centred on x and z by the -5 offsets. With its pivot
    	// at y 5 it spans y 5 to 19, which is the y where baseflower is pivoted.
    	this.body.func_78789_a(-5F, 0F, -5F, 10, 14, 10);
    	this.body.func_78793_a(0F, 5F, 0F);
    	
    	this.flower = new ModelRenderer(this, 8, 0);
    	this.flower.func_78789_a(-2F, 0F, -2F, 4, 2, 4);
    	this.flower.func_78793_a(0F, 20F, 0F);
    	
    	// All six legs share texture offset (0, 0) and a 2 by 6 by 2 box that hangs from the pivot
    	// at y 6 up to 0 because of the -6 offset. The legs are placed in mirrored pairs: leg1
    	// starts at pivot x 2 and runs to 4, while leg2 starts its box at -2 from pivot -2, so it
    	// runs from -4 to -2.
    	this.leg1 = new ModelRenderer(this, 0, 0);
    	this.leg1.func_78789_a(0F, -6F, 0F, 2, 6, 2);
    	this.leg1.func_78793_a(2F, 6F, 4F);
    	
    	this.leg2 = new ModelRenderer(this, 0, 0);
    	this.leg2.func_78789_a(-2F, -6F, 0F, 2, 6, 2);
    	this.leg2.func_78793_a(-2F, 6F, 4F);
    	
    	this.leg3 = new ModelRenderer(this, 0, 0);
    	this.leg3.func_78789_a(-2F, -6F, -2F, 2, 6, 2);
    	this.leg3.func_78793_a(-2F, 6F, -4F);
    	
    	this.leg4 = new ModelRenderer(this, 0, 0);
    	this.leg4.func_78789_a(0F, -6F, -2F, 2, 6, 2);
    	this.leg4.func_78793_a(2F, 6F, -4F);
    	
    	this.leg5 = new ModelRenderer(this, 0, 0);
    	this.leg5.func_78789_a(0F, -6F, -1F, 2, 6, 2);
    	this.leg5.func_78793_a(5F, 6F, 0F);
    	
    	this.leg6 = new ModelRenderer(this, 0, 0);
    	this.leg6.func_78789_a(-2F, -6F, -1F, 2, 6, 2);
    	this.leg6.func_78793_a(-5F, 6F, 0F);
	}
	
	@Override
	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
		
		// The push and pop keep the Y flip and the -1.5 shift from reaching anything drawn
		// afterwards. Because Y is flipped first, the shift and every constructor y value are
		// applied mirrored.
		GL11.glPushMatrix();
        GL11.glScalef(1.0F, -1.0F, 1.0F);
        GL11.glTranslatef(0F, -1.5F, 0F);
        this.baseflower.func_78785_a(f5);
        this.body.func_78785_a(f5);
        this.flower.func_78785_a(f5);
        this.leg1.func_78785_a(f5);
        this.leg2.func_78785_a(f5);
        this.leg3.func_78785_a(f5);
        this.leg4.func_78785_a(f5);
        this.leg5.func_78785_a(f5);
        this.leg6.func_78785_a(f5);
        GL11.glPopMatrix();
		
	}

}
