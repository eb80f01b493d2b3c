package cylatec.client.renderers.entity.projectile;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

// Places the origin at the entity, then render gets the partial tick and the yaw.
public abstract class RenderBeamBase extends Render {

	/**
	 * The origin is already at the entity, so draw relative to it.
	 */
	public abstract void render(Entity entity, float partialTicks, float yaw);

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		// Push and pop keep the translate, and any change render makes, out of later renders.
		GL11.glPushMatrix();
		GL11.glTranslatef((float)x, (float)y, (float)z);
		this.render(entity, partialTicks, yaw);
		GL11.glPopMatrix();
	}
}
