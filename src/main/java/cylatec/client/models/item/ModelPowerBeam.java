/*
 * Each frame draws the housing, barrel and four vanes, setting every vane's tilt from the charge
 * before drawing it, then adds the fin or the rails only for certain types.
 */
package cylatec.client.models.item;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

// Arm cannon. f is the beam render type (0 first cannon, 1 second, 3 third, 2 hyper, 5 phazon)
// and f2 the charge from 0 to 1, which opens the four vanes around the barrel.
public class ModelPowerBeam extends ModelBase {

	private final ModelRenderer housing;
	private final ModelRenderer barrel;
	private final ModelRenderer[] vanes = new ModelRenderer[4];
	private final ModelRenderer fin;
	private final ModelRenderer rails;

	public ModelPowerBeam() {
		this.field_78090_t = 64;
		this.field_78089_u = 32;
		this.housing = new ModelRenderer(this, 0, 0);
		this.housing.func_78789_a(-3F, -3F, -4F, 6, 6, 10);
		this.barrel = new ModelRenderer(this, 32, 0);
		this.barrel.func_78789_a(-1.5F, -1.5F, -10F, 3, 3, 6);
		for (int i = 0; i < vanes.length; i++) {
			vanes[i] = new ModelRenderer(this, 32, 9);
			vanes[i].func_78789_a(-1F, 2F, -10F, 2, 1, 6);
			// Vanes are spaced 90 degrees apart about the barrel's z axis, each starting at y 2,
			// just outside the barrel's half width of 1.5.
			vanes[i].field_78808_h = i * (float)Math.PI / 2F;
		}
		this.fin = new ModelRenderer(this, 0, 16);
		this.fin.func_78789_a(-0.5F, -6F, -3F, 1, 3, 8);
		this.rails = new ModelRenderer(this, 20, 16);
		this.rails.func_78789_a(-4F, -1F, -12F, 8, 2, 8);
	}

	@Override
	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
		// f is truncated, so a value of 1.9 counts as type 1.
		int type = (int)f;
		this.housing.func_78785_a(f5);
		this.barrel.func_78785_a(f5);
		for (ModelRenderer vane : vanes) {
			// The tilt is set before every draw because a renderer keeps its angle from frame to
			// frame; full charge (f2 = 1) gives -0.4 radians, about 23 degrees.
			vane.field_78795_f = -0.4F * f2;
			vane.func_78785_a(f5);
		}
		// Only type 1 adds the fin.
		if (type == 1) {
			this.fin.func_78785_a(f5);
		}
		// Types 2 and 3 add the rails; types 0 and 5 draw only the shared parts.
		if (type == 2 || type == 3) {
			this.rails.func_78785_a(f5);
		}
	}
}
