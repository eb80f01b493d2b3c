/*
 * Renders the mob with ModelCacatac and 0.5 as the second constructor argument, picking one of
 * three textures from the entity's type field.
 */
package cylatec.client.renderers.entity.mob;

import cylatec.client.models.entity.ModelCacatac;
import cylatec.entity.mob.EntityCacatac;

import net.minecraft.client.renderer.entity.RendererLivingEntity;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderCacatac extends RendererLivingEntity {
	
	public RenderCacatac() {
		
		super(new ModelCacatac(), 0.5F);
		
	}
	
	public static ResourceLocation[] textures = new ResourceLocation[]{new ResourceLocation("mc3:textures/entities/cacatac_green.png"), new ResourceLocation("mc3:textures/entities/cacatac_blue.png"), new ResourceLocation("mc3:textures/entities/cacatac_red.png")};

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		// Entities that are not EntityCacatac, and any type of 3 or more, use index 0. For
		// example, type 2 gives cacatac_red.png and type 5 falls back to cacatac_green.png.
		int type = 0;
		if(entity instanceof EntityCacatac) {
			type = ((EntityCacatac) entity).type;
		}
		if(type >= textures.length) {
			type = 0;
		}
		return textures[type];
	}

}
