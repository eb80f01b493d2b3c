/*
 * Draws the dark silverfish with the stock silverfish model, a 0.3 shadow size and its own
 * texture. Each base-class hook with a func_ name casts its argument to DarkSilverfish and
 * forwards to a typed method. The three func_76986_a overloads all funnel into doRender, which
 * hands off to the parent's func_76986_a. A death rotation of 180 and no extra render pass
 * complete the setup.
 */
package cylatec.client.renderers.entity.mob.dark;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.entity.mob.dark.DarkSilverfish;

import net.minecraft.client.model.ModelSilverfish;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

/**
 * A Silverfish renderer
 */
@SideOnly(Side.CLIENT)
public class RenderDarkSilverfish extends RenderLiving
{
    private static final ResourceLocation silverfishTextures = new ResourceLocation("mc3", "textures/entities/dark/silverfish.png");

    public RenderDarkSilverfish()
    {
        super(new ModelSilverfish(), 0.3F);
    }

    protected float getDeathMaxRotation(DarkSilverfish entity)
    {
        // The same value is returned for every entity, whatever its state.
        return 180.0F;
    }

    /**
     * Renders the specified entity
     */
    public void doRender(DarkSilverfish entity, double x, double y, double z, float entityYaw, float partialTicks)
    {
        // The super call is required here. Every func_76986_a overload in this class calls
        // doRender, so dispatching through this would recurse until the stack overflows.
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }

    /**
     * Returns the location of an entity's texture.
     */
    protected ResourceLocation getEntityTexture(DarkSilverfish entity)
    {
        return silverfishTextures;
    }

    /**
     * No extra render pass is drawn.
     */
    protected int shouldRenderPass(DarkSilverfish entity, int pass, float partialTicks)
    {
        return -1;
    }

    /**
     * The overloads cover three static argument types (Entity, EntityLivingBase and EntityLiving),
     * so a call through any of them reaches doRender. The cast throws ClassCastException for any
     * entity that is not a DarkSilverfish.
     */
    @Override
    public void func_76986_a(EntityLiving entity, double x, double y, double z, float entityYaw, float partialTicks)
    {
        this.doRender((DarkSilverfish) entity, x, y, z, entityYaw, partialTicks);
    }

    protected float func_77037_a(EntityLivingBase entity)
    {
        return this.getDeathMaxRotation((DarkSilverfish) entity);
    }

    /**
     * The pass and partialTicks values are forwarded unchanged, but the result is always -1
     * because shouldRenderPass ignores them.
     */
    protected int func_77032_a(EntityLivingBase entity, int pass, float partialTicks)
    {
        return this.shouldRenderPass((DarkSilverfish) entity, pass, partialTicks);
    }

    public void func_76986_a(EntityLivingBase entity, double x, double y, double z, float entityYaw, float partialTicks)
    {
        this.doRender((DarkSilverfish) entity, x, y, z, entityYaw, partialTicks);
    }

    protected ResourceLocation func_110775_a(Entity entity)
    {
        return this.getEntityTexture((DarkSilverfish) entity);
    }

    public void func_76986_a(Entity entity, double x, double y, double z, float entityYaw, float partialTicks)
    {
        this.doRender((DarkSilverfish) entity, x, y, z, entityYaw, partialTicks);
    }
}
