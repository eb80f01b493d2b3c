package cylatec.client.models.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

// Eight thin blades on a ring around the x axis, the axis the screw attack spins about.
public class ScrewAttackModel extends ModelBase {

	private final ModelRenderer[] blades = new ModelRenderer[8];

	public ScrewAttackModel() {
		this.field_78090_t = 64;
		this.field_78089_u = 32;
		for (int i = 0; i < blades.length; i++) {
			blades[i] = new ModelRenderer(this, 0, 0);
			// Each blade sits 12 units out from the x axis, 16 long along x and 2 thick.
			blades[i].func_78789_a(-8F, -1F, -12F, 16, 2, 1);
			// i times pi/4 puts the eight blades 45 degrees apart, one full turn in all.
			blades[i].field_78795_f = i * (float)Math.PI / 4F;
		}
	}

	@Override
	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
		for (ModelRenderer blade : blades) {
			blade.func_78785_a(f5);
		}
	}
}
