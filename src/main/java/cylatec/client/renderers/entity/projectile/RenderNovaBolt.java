/*
 * Draws a projectile entity as a flat textured bolt. The matrix is moved to the entity, turned by
 * its interpolated yaw and pitch, tilted 45 degrees, then shrunk and shifted. The same vertex
 * batch is then emitted four times, with a 90-degree turn about the X axis before each, so four
 * copies sit evenly around the bolt's long axis. Matrix and normal-rescale state are pushed or
 * enabled at the start and popped or disabled at the end, so none of it carries into later
 * renders.
 */
package cylatec.client.renderers.entity.projectile;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class RenderNovaBolt extends Render
{
    /**
     * One texture in the "mc3" domain, shared by every bolt regardless of its state.
     */
    private static final ResourceLocation texture = new ResourceLocation("mc3", "textures/entities/entitynovabolt.png");

    /**
     * Ignores its argument and always hands back the shared texture.
     */
    protected ResourceLocation func_110775_a(Entity entity)
    {
        return texture;
    }

    public void func_76986_a(Entity entity, double x, double y, double z, float entityYaw, float partialTicks)
    {
        // The texture has to be bound before any of the batches below are flushed, since they
        // sample whatever texture is current.
        func_110777_b(entity);
        GL11.glPushMatrix();
        GL11.glTranslatef((float)x, (float)y, (float)z);
        // Yaw is blended from the earlier value toward the current one by partialTicks: earlier
        // 10, current 20, partialTicks 0.5 gives 15, and the extra -90 makes the turn -75 degrees
        // about Y.
        GL11.glRotatef(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks - 90.0F, 0.0F, 1.0F, 0.0F);
        // Pitch is blended the same way and applied about Z after the yaw, so it tilts the bolt
        // within the heading the yaw chose.
        GL11.glRotatef(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks, 0.0F, 0.0F, 1.0F);
        Tessellator tessellator = Tessellator.field_78398_a;
        byte frame = 0;
        float minU = 0.0F;
        float maxU = 0.5F;
        // V values are pixel rows over a 32-row sheet; with frame 0 the band is rows 0 to 5, so
        // minV is 0 and maxV is 0.15625, and each step of frame would move the band down 10 rows.
        float minV = (0 + frame * 10) / 32.0F;
        float maxV = (5 + frame * 10) / 32.0F;
        float sideMinU = 0.0F;
        float sideMaxU = 0.15625F;
        float sideMinV = (5 + frame * 10) / 32.0F;
        float sideMaxV = (10 + frame * 10) / 32.0F;
        float scale = 0.05625F;
         
        // Keeps lighting normals at the right length after the uniform scale below; it is switched
        // off again just before the matrix is popped.
        GL11.glEnable(GL12.GL_RESCALE_NORMAL);
        float shake = 0.0F;

        if (shake > 0.0F)
        {
            float shakeAngle = -MathHelper.func_76126_a(shake * 3.0F) * shake;
            GL11.glRotatef(shakeAngle, 0.0F, 0.0F, 1.0F);
        }

        // Order matters here: because the scale comes before the shift, the -4 is in scaled units,
        // 4 × 0.05625 = 0.225 blocks, and the vertex x range of ±128 reaches 7.2 blocks either
        // side of that point while y of ±4 spans 0.225.
        GL11.glRotatef(45.0F, 1.0F, 0.0F, 0.0F);
        GL11.glScalef(scale, scale, scale);
        GL11.glTranslatef(-4.0F, 0.0F, 0.0F);

        // Rotations accumulate across passes, so together with the earlier 45 degrees the four
        // batches sit at 135, 225, 315 and 405 (that is 45) degrees about X.
        for (int i = 0; i < 4; ++i)
        {
            GL11.glRotatef(90.0F, 1.0F, 0.0F, 0.0F);
            GL11.glNormal3f(0.0F, 0.0F, scale);
            // Each pass opens its own batch of 56 vertices so that the rotation applied just
            // before it holds for all of them; only the head band's U and V bounds are used.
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
            // Flushing inside the loop, before the next rotation, is what keeps the four passes at
            // different angles.
            tessellator.func_78381_a();
        }

        // State is restored in reverse order of setup.
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        GL11.glPopMatrix();
    }
    
}
