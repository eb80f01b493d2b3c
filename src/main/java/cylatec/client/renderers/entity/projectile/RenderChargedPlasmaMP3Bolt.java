/*
 * Draws the charged plasma bolt through the render hook it overrides from RenderBeamBase, which
 * passes the entity, partialTicks and a yaw value. It binds the texture from func_110775_a, saves
 * the matrix and turns to the bolt's interpolated heading. It then tilts and scales model space,
 * submits four rotated quad batches and restores GL state.
 */
package cylatec.client.renderers.entity.projectile;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class RenderChargedPlasmaMP3Bolt extends RenderBeamBase {
	
	/**
	 * func_110775_a returns this single location for every entity, so all plasma bolts share one
	 * image.
	 */
	private static final ResourceLocation texture = new ResourceLocation("mc3", "textures/entities/entityplasmaboltmp3.png");
	
	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return this.texture;
	}

	/**
	 * The push below and the pop at the end confine this method's rotations, scale and shift, so
	 * the caller gets its matrix back unchanged.
	 */
	@Override
	public void render(Entity entity, float partialTicks, float yaw)
    {
        // Binding first means every quad submitted below samples the texture from func_110775_a.
        this.func_110777_b(entity);
        GL11.glPushMatrix();
        // No translate is applied here, unlike the nova bolt, so RenderBeamBase has to place the
        // origin before calling render; partialTicks blends the previous and
        // current yaw and pitch.
        GL11.glRotatef(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks - 90.0F, 0.0F, 1.0F, 0.0F);
        // Pitch turns about local Z after the yaw turn, tilting the model X axis up or down.
        // Example: previous pitch 10, current 20 and partialTicks 0.5 give 10 + 10 × 0.5 = 15.
        GL11.glRotatef(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks, 0.0F, 0.0F, 1.0F);
        Tessellator tessellator = Tessellator.field_78398_a;
        byte textureIndex = 0;
        float minU = 0.0F;
        float maxU = 0.5F;
        // V bounds are texture rows over 32: textureIndex 0 gives rows 0 to 5, that is 0 to
        // 0.15625, and each step of textureIndex shifts both bounds by 10/32.
        float minV = (0 + textureIndex * 10) / 32.0F;
        float maxV = (5 + textureIndex * 10) / 32.0F;
        float headMinU = 0.0F;
        float headMaxU = 0.15625F;
        float headMinV = (5 + textureIndex * 10) / 32.0F;
        float headMaxV = (10 + textureIndex * 10) / 32.0F;
        // After scaling, ±128 in X becomes ±7.2 units, ±4 in Y becomes ±0.225 and the ±1 Z offsets
        // become ±0.05625.
        float scale = 0.05625F;
        GL11.glEnable(GL12.GL_RESCALE_NORMAL);
        float shake = 0.0F;

        if (shake > 0.0F)
        {
            float shakeAngle = -MathHelper.func_76126_a(shake * 3.0F) * shake;
            GL11.glRotatef(shakeAngle, 0.0F, 0.0F, 1.0F);
        }

        // Together with the 90° turn at the top of each pass, this places the four batches at
        // 135°, 225°, 315° and 45° about the bolt's long axis.
        GL11.glRotatef(45.0F, 1.0F, 0.0F, 0.0F);
        GL11.glScalef(scale, scale, scale);
        // Applied after glScalef, so the shift is 4 × 0.05625 = 0.225 units toward -X.
        GL11.glTranslatef(-4.0F, 0.0F, 0.0F);

        // There is no push or pop inside the loop, so each 90° turn stacks on the one before; the
        // full 360° left at the end is discarded by the final pop.
        for (int i = 0; i < 4; ++i)
        {
            GL11.glRotatef(90.0F, 1.0F, 0.0F, 0.0F);
            // One normal per pass is shared by all its vertices; with GL_RESCALE_NORMAL enabled
            // above, GL rescales it to unit length after the glScalef.
            GL11.glNormal3f(0.0F, 0.0F, scale);
            // Vertices are collected between func_78382_b and func_78381_a, each with a position
            // and a U,V pair from the bounds above.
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

        // Disabled before the pop so the normal-rescale setting does not carry into later draws.
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        GL11.glPopMatrix();
    }

}
