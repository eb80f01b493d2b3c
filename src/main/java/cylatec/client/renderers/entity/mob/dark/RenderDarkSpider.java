package cylatec.client.renderers.entity.mob.dark;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.entity.mob.dark.DarkSpider;

import net.minecraft.client.model.ModelSpider;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

// The stock spider model with dark textures and glowing eyes drawn in a second pass.
@SideOnly(Side.CLIENT)
public class RenderDarkSpider extends RenderLiving
{
    private static final ResourceLocation spiderEyesTextures = new ResourceLocation("mc3", "textures/entities/dark/spider_eyes.png");
    private static final ResourceLocation spiderTextures = new ResourceLocation("mc3", "textures/entities/dark/spider.png");

    public RenderDarkSpider()
    {
        // A second model instance is handed to the base class for the eye pass; 1.0F is the shadow
        // size.
        super(new ModelSpider(), 1.0F);
        this.func_77042_a(new ModelSpider());
    }

    protected float getDeathMaxRotation(DarkSpider entity)
    {
        // A dying spider rolls a full 180 degrees, onto its back.
        return 180.0F;
    }

    protected int shouldRenderPass(DarkSpider entity, int pass, float partialTicks)
    {
        // Only pass 0 gets the eye overlay; returning -1 tells the base class there is nothing to
        // draw for other passes.
        if (pass != 0)
        {
            return -1;
        }
        this.func_110776_a(spiderEyesTextures);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_ALPHA_TEST);
        // GL_ONE, GL_ONE adds the eye texels to what is already drawn, so black areas leave the
        // body unchanged and bright areas glow. Alpha testing is off so that faint texels are not
        // cut away.
        GL11.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE);
        // Depth writing is turned off whenever func_82150_aj is true for the entity.
        GL11.glDepthMask(!entity.func_82150_aj());
        // Full brightness, so the eyes glow in the dark.
        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 61680.0F, 0.0F);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        // Returning 1 makes the base class draw the pass model with the state set above.
        return 1;
    }

    protected ResourceLocation getEntityTexture(DarkSpider entity)
    {
        return spiderTextures;
    }

    protected float func_77037_a(EntityLivingBase entity)
    {
        return this.getDeathMaxRotation((DarkSpider) entity);
    }

    protected int func_77032_a(EntityLivingBase entity, int pass, float partialTicks)
    {
        return this.shouldRenderPass((DarkSpider) entity, pass, partialTicks);
    }

    protected ResourceLocation func_110775_a(Entity entity)
    {
        return this.getEntityTexture((DarkSpider) entity);
    }
}
