package cylatec.client.models.item;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

// Start of the sonic boom: a flat disc facing forward with a small core.
public class ModelSonicBoomInitiate extends ModelBase {

	private final ModelRenderer core = new ModelRenderer(this, 0, 0);
	private final ModelRenderer disc = new ModelRenderer(this, 0, 8);

	public ModelSonicBoomInitiate() {
		this.core.func_78789_a(-1F, -1F, -1F, 2, 2, 2);
		// The disc spans 8 in x and y and one unit in z, so it faces along z around the core of 2.
		this.disc.func_78789_a(-4F, -4F, -0.5F, 8, 8, 1);
	}

	@Override
	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
		this.core.func_78785_a(f5);
		this.disc.func_78785_a(f5);
	}
}
