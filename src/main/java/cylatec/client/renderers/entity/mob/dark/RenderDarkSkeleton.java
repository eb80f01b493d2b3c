/*
 * Draws the dark skeleton with the stock skeleton model through RenderBiped, choosing between two
 * variants by func_82202_m. A value of 1 selects the wither texture and a uniform 1.2 scale, and
 * any other value keeps the plain texture at normal size. The func_ hooks cast to DarkSkeleton and
 * forward to the typed methods.
 */
package cylatec.client.renderers.entity.mob.dark;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.entity.mob.dark.DarkSkeleton;

import net.minecraft.client.model.ModelSkeleton;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * A Skeleton Renderer
 */
@SideOnly(Side.CLIENT)
public class RenderDarkSkeleton extends RenderBiped
{
    private static final ResourceLocation skeletonTextures = new ResourceLocation("mc3", "textures/entities/dark/skeleton.png");
    private static final ResourceLocation witherSkeletonTextures = new ResourceLocation("mc3", "textures/entities/dark/wither_skeleton.png");

    public RenderDarkSkeleton()
    {
        super(new ModelSkeleton(), 0.5F);
    }

    /** 
     * Pre-Renders the skeleton
     */
    protected void preRenderCallback(DarkSkeleton entity, float partialTickTime)
    {
        // Only type 1 is enlarged: type 0 stays at 1.0, while type 1 grows to 1.2 on all three
        // axes.
        if (entity.func_82202_m() == 1)
        {
            GL11.glScalef(1.2F, 1.2F, 1.2F);
        }
    }

    /**
     * Shifts the current matrix by 0.09375 on x and 0.1875 on y on every call, whatever the
     * entity.
     */
    protected void func_82422_c()
    {
        GL11.glTranslatef(0.09375F, 0.1875F, 0.0F);
    }

    /**
     * Returns the location of an entity's texture.
     */
    protected ResourceLocation getEntityTexture(DarkSkeleton entity)
    {
        return entity.func_82202_m() == 1 ? witherSkeletonTextures : skeletonTextures;
    }

    /**
     * Both func_110775_a overloads, for EntityLiving and for Entity, make the same choice, so the
     * texture always agrees with the scale decision in preRenderCallback.
     */
    protected ResourceLocation func_110775_a(EntityLiving entity)
    {
        return this.getEntityTexture((DarkSkeleton) entity);
    }

    protected void func_77041_b(EntityLivingBase entity, float partialTickTime)
    {
        this.preRenderCallback((DarkSkeleton) entity, partialTickTime);
    }

    protected ResourceLocation func_110775_a(Entity entity)
    {
        return this.getEntityTexture((DarkSkeleton) entity);
    }
}
