/*
 * Both cubes are centred on the origin and drawn at the caller's scale; unturned, the 3-unit shell
 * would lie wholly inside the 4-unit core.
 */
package cylatec.client.models.item;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

// Charge orb of the ordinary beams: a core and a shell turned 45 degrees.
public class ModelCharge extends ModelBase {

	private final ModelRenderer core = new ModelRenderer(this, 0, 0);
	private final ModelRenderer shell = new ModelRenderer(this, 0, 8);

	public ModelCharge() {
		this.core.func_78789_a(-2F, -2F, -2F, 4, 4, 4);
		this.shell.func_78789_a(-1.5F, -1.5F, -1.5F, 3, 3, 3);
		// A shell corner at (1.5, 1.5, 1.5) is 1.5·√3 ≈ 2.6 from the centre, past the core's half
		// width of 2, so after these turns some corners stick out of the core.
		this.shell.field_78795_f = (float)Math.PI / 4F;
		this.shell.field_78796_g = (float)Math.PI / 4F;
	}

	@Override
	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
		this.core.func_78785_a(f5);
		this.shell.func_78785_a(f5);
	}
}
