/*
 * Builds a 3-unit core cube and three 6 by 6 by 1 ring boxes, all centred on the origin and drawn
 * at the scale the renderer passes in.
 */
package cylatec.client.models.entity.projectile;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

// Charge orb of the sonic beams: a core inside three crossed rings.
public class ModelAnnihilatorCharge extends ModelBase {

	private final ModelRenderer core = new ModelRenderer(this, 0, 0);
	private final ModelRenderer[] rings = new ModelRenderer[3];

	public ModelAnnihilatorCharge() {
		this.core.func_78789_a(-1.5F, -1.5F, -1.5F, 3, 3, 3);
		for (int i = 0; i < rings.length; i++) {
			rings[i] = new ModelRenderer(this, 0, 8);
			rings[i].func_78789_a(-3F, -3F, -0.5F, 6, 6, 1);
		}
		// The first ring faces along z; turning the second about y and the third about x puts the
		// three on perpendicular planes.
		this.rings[1].field_78796_g = (float)Math.PI / 2F;
		this.rings[2].field_78795_f = (float)Math.PI / 2F;
	}

	@Override
	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
		this.core.func_78785_a(f5);
		for (ModelRenderer ring : rings) {
			ring.func_78785_a(f5);
		}
	}
}
