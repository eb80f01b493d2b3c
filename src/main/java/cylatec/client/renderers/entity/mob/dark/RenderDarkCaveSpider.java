/*
 * Specialises the dark spider renderer into a smaller variant that draws each entity at 0.7 scale
 * with its own texture. The inherited field_76989_e is shrunk by the same factor once, at
 * construction. The func_ overrides cast their argument to DarkCaveSpider and forward to the typed
 * helpers, so they expect only that entity type.
 */
package cylatec.client.renderers.entity.mob.dark;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.entity.mob.dark.DarkCaveSpider;
import cylatec.entity.mob.dark.DarkSpider;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * A Spider Renderer
 */
@SideOnly(Side.CLIENT)
public class RenderDarkCaveSpider extends RenderDarkSpider
{
    private static final ResourceLocation caveSpiderTextures = new ResourceLocation("mc3", "textures/entities/dark/cave_spider.png");

    public RenderDarkCaveSpider()
    {
        // The value is multiplied rather than assigned, so it keeps its ratio to whatever the
        // parent constructor set; for example, 1.0 becomes 0.7.
        this.field_76989_e *= 0.7F;
    }

    /** 
     * Pre-Renders the spider
     */
    protected void preRenderCallback(DarkCaveSpider entity, float partialTickTime)
    {
        GL11.glScalef(0.7F, 0.7F, 0.7F);
    }

    /**
     * Returns the location of an entity's texture.
     */
    protected ResourceLocation getEntityTexture(DarkCaveSpider entity)
    {
        return caveSpiderTextures;
    }

    /**
     * This overrides the parent's DarkSpider hook, so a texture lookup made through it also
     * returns the cave spider texture. A plain DarkSpider fails the cast.
     */
    @Override
    protected ResourceLocation getEntityTexture(DarkSpider entity)
    {
        return this.getEntityTexture((DarkCaveSpider) entity);
    }

    /**
     * Forwards to preRenderCallback. Because of the cast, only DarkCaveSpider entities may be
     * passed here.
     */
    protected void func_77041_b(EntityLivingBase entity, float partialTickTime)
    {
        this.preRenderCallback((DarkCaveSpider) entity, partialTickTime);
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity)
    {
        return this.getEntityTexture((DarkCaveSpider) entity);
    }
}
