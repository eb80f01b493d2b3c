/*
 * Draws dark zombies, switching between a plain zombie body and a zombie-villager body for each
 * entity. One renderer instance serves every dark zombie, so updateModel rewrites the shared model
 * and armor fields before the body, render-pass and equipped-item steps. The overrides at the
 * bottom take the superclass's entity signatures, cast to DarkZombie and forward to typed methods.
 * Those methods pick the texture, adjust corpse rotation and then call the superclass
 * implementation.
 */
package cylatec.client.renderers.entity.mob.dark;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.entity.mob.dark.DarkPigZombie;
import cylatec.entity.mob.dark.DarkZombie;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelZombie;
import net.minecraft.client.model.ModelZombieVillager;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

/**
 * 
 * Dark zombie renderer.
 * 
 * @see DarkZombie
 * @see DarkPigZombie
 * 
 */
@SideOnly(Side.CLIENT)
public class RenderDarkZombie extends RenderBiped {
	
	private static final ResourceLocation zombiePigmanTextures = new ResourceLocation("mc3", "textures/entities/dark/zombie_pigman.png");
	private static final ResourceLocation zombieTextures = new ResourceLocation("mc3", "textures/entities/dark/zombie.png");
	private static final ResourceLocation zombieVillagerTextures = new ResourceLocation("mc3", "textures/entities/dark/zombie_villager.png");
	/**
	 * Holds the ModelZombie handed to the superclass, so updateModel can restore it after a
	 * villager render has swapped the shared model fields.
	 */
	private ModelBiped defaultModel;
	private ModelZombieVillager zombieVillagerModel;
	protected ModelBiped defaultInnerArmor;
	protected ModelBiped defaultOuterArmor;
	protected ModelBiped villagerInnerArmor;
	protected ModelBiped villagerOuterArmor;
	/**
	 * Last value seen from func_82897_a of zombieVillagerModel; a mismatch makes updateModel
	 * rebuild the villager body and armor models.
	 */
	private int villagerModelVersion = 1;

	public RenderDarkZombie() {
		super(new ModelZombie(), 0.5F, 1.0F);
		defaultModel = this.field_77071_a;
		zombieVillagerModel = new ModelZombieVillager();
	}

	/**
	 * Overrides the superclass armor-model hook: field_82423_g gets the 1.0-inflated zombie model
	 * and field_82425_h the 0.5 one. Both are also kept in the default fields so updateModel can
	 * put them back after villager armor was swapped in.
	 */
	protected void func_82421_b() {
		this.field_82423_g = new ModelZombie(1.0F, true);
		this.field_82425_h = new ModelZombie(0.5F, true);
		this.defaultInnerArmor = this.field_82423_g;
		this.defaultOuterArmor = this.field_82425_h;
		this.villagerInnerArmor = new ModelZombieVillager(1.0F, 0.0F, true);
		this.villagerOuterArmor = new ModelZombieVillager(0.5F, 0.0F, true);
	}

	protected int shouldRenderPass(DarkZombie entity, int pass,
			float partialTicks) {
		this.updateModel(entity);
		return super.func_77032_a(entity, pass, partialTicks);
	}

	public void doRender(DarkZombie entity, double x,
			double y, double z, float entityYaw, float partialTicks) {
		this.updateModel(entity);
		super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
	}

	protected ResourceLocation getEntityTexture(DarkZombie entity) {
		// DarkPigZombie is tested first, so a pig zombie gets the pigman texture even when
		// func_82231_m is true; otherwise func_82231_m picks the villager texture over the plain
		// zombie one.
		return entity instanceof DarkPigZombie ? zombiePigmanTextures : (entity.func_82231_m() ?
				zombieVillagerTextures : zombieTextures);
	}

	protected void renderEquippedItems(DarkZombie entity, float partialTicks) {
		this.updateModel(entity);
		super.func_77029_c(entity, partialTicks);
	}

	private void updateModel(DarkZombie entity) {
		if (entity.func_82231_m()) {
			// Example: with the stored 1 and a model reporting another value, the first villager
			// render builds new villager body and armor models and stores that value. Later calls
			// skip the rebuild until the value changes again.
			if (this.villagerModelVersion != this.zombieVillagerModel.func_82897_a()) {
				this.zombieVillagerModel = new ModelZombieVillager();
				this.villagerModelVersion = this.zombieVillagerModel.func_82897_a();
				this.villagerInnerArmor = new ModelZombieVillager(1.0F, 0.0F, true);
				this.villagerOuterArmor = new ModelZombieVillager(0.5F, 0.0F, true);
			}

			this.field_77045_g = this.zombieVillagerModel;
			this.field_82423_g = this.villagerInnerArmor;
			this.field_82425_h = this.villagerOuterArmor;
		} else {
			this.field_77045_g = this.defaultModel;
			this.field_82423_g = this.defaultInnerArmor;
			this.field_82425_h = this.defaultOuterArmor;
		}

		// field_77071_a is kept pointing at the same model as field_77045_g, so superclass code
		// that reads it matches the body being drawn; the cast holds because both branches assign
		// ModelBiped subclasses.
		this.field_77071_a = (ModelBiped)this.field_77045_g;
	}

	protected void rotateCorpse(DarkZombie entity, float ageInTicks, float yaw, float partialTicks) {
		if (entity.func_82230_o()) {
			// The added value is cos(field_70173_aa * 3.25) * π/4, so it swings within ±0.785; at
			// field_70173_aa = 0 it adds 0.785 to yaw before the superclass applies the rotation.
			yaw += (float)(Math.cos(entity.field_70173_aa * 3.25D) * Math.PI * 0.25D);
		}

		super.func_77043_a(entity, ageInTicks, yaw, partialTicks);
	}

	/**
	 * These overrides route each superclass signature to the DarkZombie-typed methods above; the
	 * cast throws ClassCastException if this renderer is handed any other entity.
	 */
	@Override
	protected void func_77029_c(EntityLiving entity, float partialTicks) {
		this.renderEquippedItems((DarkZombie)entity, partialTicks);
	}
	
	@Override
	protected ResourceLocation func_110775_a(EntityLiving entity) {
		return this.getEntityTexture((DarkZombie)entity);
	}
	
	@Override
	public void func_76986_a(EntityLiving entity, double x,
			double y, double z, float entityYaw, float partialTicks) {
		this.doRender((DarkZombie)entity, x, y, z, entityYaw, partialTicks);
	}
	
	@Override
	protected int func_77032_a(EntityLiving entity, int pass, float partialTicks) {
		return this.shouldRenderPass((DarkZombie)entity, pass, partialTicks);
	}
	
	@Override
    protected int func_77032_a(EntityLivingBase entity, int pass, float partialTicks)
    {
        return this.shouldRenderPass((DarkZombie)entity, pass, partialTicks);
    }

	@Override
	protected void func_77029_c(EntityLivingBase entity, float partialTicks) {
		this.renderEquippedItems((DarkZombie)entity, partialTicks);
	}
	
	@Override
	protected void func_77043_a(EntityLivingBase entity,
			float ageInTicks, float yaw, float partialTicks) {
		this.rotateCorpse((DarkZombie)entity, ageInTicks, yaw, partialTicks);
	}
	
	@Override
	public void func_76986_a(EntityLivingBase entity, double x,
			double y, double z, float entityYaw, float partialTicks) {
		this.doRender((DarkZombie)entity, x, y, z, entityYaw, partialTicks);
	}
	
	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return this.getEntityTexture((DarkZombie)entity);
	}
	
	@Override
	public void func_76986_a(Entity entity, double x, double y,
			double z, float entityYaw, float partialTicks) {
		this.doRender((DarkZombie)entity, x, y, z, entityYaw, partialTicks);
	}

}
