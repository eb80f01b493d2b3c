/*
 * Draws the charged nova bolt projectile as textured quads oriented along the entity's
 * interpolated heading. func_76986_a binds the texture from func_110775_a, saves the matrix and
 * moves to the given position. It then turns to the bolt's yaw and pitch, tilts and scales model
 * space, submits four rotated quad batches and restores GL state. No state is kept between calls
 * apart from the static texture location.
 */
package cylatec.client.renderers.entity.projectile;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class RenderChargedNovaBolt extends Render {
	
	/**
	 * func_110775_a returns this one location for every entity, so all nova bolts share the same
	 * image.
	 */
	private static final ResourceLocation texture = new ResourceLocation("mc3", "textures/entities/entitynovabolt.png");
	
	/**
	 * Returns a ResourceLocation to the texture file
	 */
	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return this.texture;
	}
	
	@Override
	public void func_76986_a(Entity entity, double x, double y,
			double z, float entityYaw, float partialTicks) {
		
		// Binding happens before any vertex is submitted, so the quads sample the texture returned
		// by func_110775_a.
		this.func_110777_b(entity);
	
		// This push and the matching pop at the end keep the translate, rotations and scale local
		// to this bolt, so entities drawn afterwards start from the caller's matrix.
		GL11.glPushMatrix();
		GL11.glTranslatef((float)x, (float)y, (float)z);
		// Yaw and pitch are blended between the previous and current tick values by partialTicks;
		// the extra -90 turns the model's X axis onto the direction of travel.
		GL11.glRotatef(
				entity.field_70126_B + (entity.field_70177_z
				- entity.field_70126_B) * partialTicks - 90.0F, 0.0F, 1.0F, 0.0F);
		// Pitch is applied about Z after yaw about Y, so it tilts the model X axis up or down
		// within the already turned frame.
		GL11.glRotatef(
				entity.field_70127_C + (entity.field_70125_A
				- entity.field_70127_C) * partialTicks, 0.0F, 0.0F, 1.0F);
		Tessellator tessellator = Tessellator.field_78398_a;
		byte textureIndex = 0;
		float minU = 0.0F;
		float maxU = 0.5F;
		// UVs are fractions of a 32-unit tall texture: with textureIndex 0, minV = 0/32 = 0 and
		// maxV = 5/32 = 0.15625, while U spans 0 to 0.5.
		float minV = (0 + textureIndex * 10) / 32.0F;
		float maxV = (5 + textureIndex * 10) / 32.0F;
		float headMinU = 0.0F;
		float headMaxU = 0.15625F;
		float headMinV = (5 + textureIndex * 10) / 32.0F;
		float headMaxV = (10 + textureIndex * 10) / 32.0F;
		// Model coordinates are multiplied by this factor: the ±128 X extent becomes ±7.2 units
		// and ±4 becomes ±0.225.
		float scale = 0.05625F;
		// GL_RESCALE_NORMAL keeps lighting normals unit length after the glScalef
		// below; it is disabled again before the pop.
		GL11.glEnable(GL12.GL_RESCALE_NORMAL);
		float shake = 0.0F;

		if (shake > 0.0F) {
			float shakeAngle = -MathHelper.func_76126_a(shake * 3.0F) * shake;
			GL11.glRotatef(shakeAngle, 0.0F, 0.0F, 1.0F);
		}

		// This 45° tilt about X combines with the 90° step at the top of each loop pass, so the
		// four passes sit at 135°, 225°, 315° and 405° (that is, 45°) around the bolt axis.
		GL11.glRotatef(45.0F, 1.0F, 0.0F, 0.0F);
		GL11.glScalef(scale, scale, scale);
		// Runs after glScalef, so the -4 shift is in scaled units: 4 × 0.05625 = 0.225 units back
		// along X.
		GL11.glTranslatef(-4.0F, 0.0F, 0.0F);

		// Rotations accumulate across passes because the loop neither pushes nor pops; the four
		// 90° steps add a full turn, which the pop below discards.
		for (int i = 0; i < 4; ++i) {
			GL11.glRotatef(90.0F, 1.0F, 0.0F, 0.0F);
			// The normal is set once per pass and applies to every vertex in that batch;
			// GL_RESCALE_NORMAL brings it back to unit length for lighting.
			GL11.glNormal3f(0.0F, 0.0F, scale);
			// Each pass brackets its vertices between func_78382_b and func_78381_a; every vertex
			// carries a position and a U,V pair taken from the bounds above.
			tessellator.func_78382_b();
			tessellator.func_78374_a(-128.0D, 4.0D, 0.0D, minU, minV);
			tessellator.func_78374_a(-128.0D, 4.0D, 0.0D, maxU, minV);
			tessellator.func_78374_a(-128.0D, 4.0D, 0.0D, maxU, maxV);
			tessellator.func_78374_a(-128.0D, 4.0D, 0.0D, minU, maxV);
			tessellator.func_78374_a(-128.0D, -4.0D, 1.0D, minU, minV);
			tessellator.func_78374_a(-128.0D, 4.0D, 1.0D, maxU, minV);
			tessellator.func_78374_a(-128.0D, 4.0D, 1.0D, maxU, maxV);
			tessellator.func_78374_a(128.0D, 4.0D, 1.0D, minU, maxV);
			tessellator.func_78374_a(-128.0D, -4.0D, -1.0D, minU, minV);
			tessellator.func_78374_a(-128.0D, -4.0D, -1.0D, maxU, minV);
			tessellator.func_78374_a(128.0D, 4.0D, -1.0D, maxU, maxV);
			tessellator.func_78374_a(128.0D, 4.0D, -1.0D, minU, maxV);
			tessellator.func_78374_a(-128.0D, -4.0D, 0.0D, minU, minV);
			tessellator.func_78374_a(128.0D, -4.0D, 0.0D, maxU, minV);
			tessellator.func_78374_a(128.0D, -4.0D, 0.0D, maxU, maxV);
			tessellator.func_78374_a(128.0D, 4.0D, 0.0D, minU, maxV);
			tessellator.func_78374_a(128.0D, -4.0D, 0.0D, minU, minV);
			tessellator.func_78374_a(128.0D, -4.0D, 0.0D, maxU, minV);
			tessellator.func_78374_a(128.0D, -4.0D, 0.0D, maxU, maxV);
			tessellator.func_78374_a(128.0D, -4.0D, 0.0D, minU, maxV);
			tessellator.func_78374_a(-128.0D, 4.0D, 0.0D, minU, minV);
			tessellator.func_78374_a(-128.0D, 4.0D, 0.0D, maxU, minV);
			tessellator.func_78374_a(128.0D, -4.0D, 0.0D, maxU, maxV);
			tessellator.func_78374_a(-128.0D, -4.0D, 0.0D, minU, maxV);
			tessellator.func_78374_a(-128.0D, -4.0D, 0.0D, minU, minV);
			tessellator.func_78374_a(128.0D, 4.0D, 0.0D, maxU, minV);
			tessellator.func_78374_a(-128.0D, 4.0D, 0.0D, maxU, maxV);
			tessellator.func_78374_a(-128.0D, -4.0D, 0.0D, minU, maxV);
			tessellator.func_78374_a(128.0D, 4.0D, 0.0D, minU, minV);
			tessellator.func_78374_a(-128.0D, -4.0D, 0.0D, maxU, minV);
			tessellator.func_78374_a(-128.0D, -4.0D, 0.0D, maxU, maxV);
			tessellator.func_78374_a(-128.0D, 4.0D, 0.0D, minU, maxV);
			tessellator.func_78374_a(128.0D, -4.0D, 0.0D, minU, minV);
			tessellator.func_78374_a(-128.0D, -4.0D, 0.0D, maxU, minV);
			tessellator.func_78374_a(-128.0D, 4.0D, 0.0D, maxU, maxV);
			tessellator.func_78374_a(128.0D, -4.0D, 0.0D, minU, maxV);
			tessellator.func_78374_a(128.0D, -4.0D, 0.0D, minU, minV);
			tessellator.func_78374_a(128.0D, 4.0D, 0.0D, maxU, minV);
			tessellator.func_78374_a(128.0D, -4.0D, 0.0D, maxU, maxV);
			tessellator.func_78374_a(-128.0D, -4.0D, 0.0D, minU, maxV);
			tessellator.func_78374_a(128.0D, 4.0D, 0.0D, minU, minV);
			tessellator.func_78374_a(128.0D, -4.0D, 0.0D, maxU, minV);
			tessellator.func_78374_a(-128.0D, -4.0D, 0.0D, maxU, maxV);
			tessellator.func_78374_a(128.0D, -4.0D, 0.0D, minU, maxV);
			tessellator.func_78374_a(128.0D, 4.0D, 0.0D, minU, minV);
			tessellator.func_78374_a(-128.0D, -4.0D, 0.0D, maxU, minV);
			tessellator.func_78374_a(128.0D, 4.0D, 0.0D, maxU, maxV);
			tessellator.func_78374_a(128.0D, 4.0D, 0.0D, minU, maxV);
			tessellator.func_78374_a(128.0D, 4.0D, 0.0D, minU, minV);
			tessellator.func_78374_a(-128.0D, 4.0D, 0.0D, maxU, minV);
			tessellator.func_78374_a(128.0D, -4.0D, 0.0D, maxU, maxV);
			tessellator.func_78374_a(-128.0D, 4.0D, 0.0D, minU, maxV);
			tessellator.func_78374_a(-128.0D, 4.0D, 0.0D, minU, minV);
			tessellator.func_78374_a(128.0D, 4.0D, 0.0D, maxU, minV);
			tessellator.func_78374_a(-128.0D, 4.0D, 0.0D, maxU, maxV);
			tessellator.func_78374_a(128.0D, -4.0D, 0.0D, minU, maxV);
			tessellator.func_78381_a();
		}

		GL11.glDisable(GL12.GL_RESCALE_NORMAL);
		GL11.glPopMatrix();
		
	}

}
