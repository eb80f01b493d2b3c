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
	
	/**
	 * Chosen per entity by getEntityTexture: the pigman texture wins over the villager check for
	 * any DarkPigZombie.
	 */
	private static final ResourceLocation zombiePigmanTextures = new ResourceLocation("mc3", "textures/entities/dark/zombie_pigman.png");
	private static final ResourceLocation zombieTextures = new ResourceLocation("mc3", "textures/entities/dark/zombie.png");
	private static final ResourceLocation zombieVillagerTextures = new ResourceLocation("mc3", "textures/entities/dark/zombie_villager.png");
	/**
	 * Holds the main model the superclass built, so it can be restored after a villager zombie
	 * swaps it out.
	 */
	private ModelBiped defaultModel;
	private ModelZombieVillager zombieVillagerModel;
	protected ModelBiped defaultInnerArmor;
	protected ModelBiped defaultOuterArmor;
	protected ModelBiped villagerInnerArmor;
	protected ModelBiped villagerOuterArmor;
	/**
	 * Starts at 1 and is compared with the villager model's own version number; a mismatch causes
	 * the villager body and armor models to be rebuilt.
	 */
	private int villagerModelVersion = 1;

	public RenderDarkZombie() {
		super(new ModelZombie(), 0.5F, 1.0F);
		// Must be read right after super() and before any render call, while field_77071_a still
		// holds the ModelZombie passed in.
		defaultModel = this.field_77071_a;
		zombieVillagerModel = new ModelZombieVillager();
	}

	/**
	 * Runs from the superclass constructor, so it builds the default and villager armor models
	 * before this constructor's own lines run.
	 */
	protected void func_82421_b() {
		this.field_82423_g = new ModelZombie(1.0F, true);
		this.field_82425_h = new ModelZombie(0.5F, true);
		// The plain-zombie armor models are kept here because updateModel overwrites field_82423_g
		// and field_82425_h for villager zombies.
		this.defaultInnerArmor = this.field_82423_g;
		this.defaultOuterArmor = this.field_82425_h;
		this.villagerInnerArmor = new ModelZombieVillager(1.0F, 0.0F, true);
		this.villagerOuterArmor = new ModelZombieVillager(0.5F, 0.0F, true);
	}

	/**
	 * Each render hook below calls updateModel first, because one renderer instance is shared by
	 * all dark zombies and the models must match the entity being drawn.
	 */
	protected int shouldRenderPass(DarkZombie par1EntityDarkZombie, int par2,
			float par3) {
		this.updateModel(par1EntityDarkZombie);
		return super.func_77032_a(par1EntityDarkZombie, par2, par3);
	}

	public void doRender(DarkZombie par1EntityDarkZombie, double par2,
			double par4, double par6, float par8, float par9) {
		this.updateModel(par1EntityDarkZombie);
		super.func_76986_a(par1EntityDarkZombie, par2, par4, par6, par8, par9);
	}

	protected ResourceLocation getEntityTexture(DarkZombie par1EntityDarkZombie) {
		// Pig zombies are checked first, so func_82231_m has no effect on their texture.
		return par1EntityDarkZombie instanceof DarkPigZombie ? zombiePigmanTextures : (par1EntityDarkZombie.func_82231_m() ?
				zombieVillagerTextures : zombieTextures);
	}

	protected void renderEquippedItems(DarkZombie par1EntityDarkZombie, float par2) {
		this.updateModel(par1EntityDarkZombie);
		super.func_77029_c(par1EntityDarkZombie, par2);
	}

	/**
	 * Points the main model and both armor layers at either the villager or the default set; all
	 * three must switch together or a body is drawn with the wrong armor shape.
	 */
	private void updateModel(DarkZombie par1EntityDarkZombie) {
		if (par1EntityDarkZombie.func_82231_m()) {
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

		// Keeps field_77071_a, the biped-typed model used by RenderBiped, in step with
		// field_77045_g.
		this.field_77071_a = (ModelBiped)this.field_77045_g;
	}

	protected void rotateCorpse(DarkZombie par1EntityDarkZombie, float par2, float par3, float par4) {
		// When func_82230_o is true the yaw wobbles by up to plus or minus PI * 0.25, about 0.785
		// degrees, following the entity's field_70173_aa at 3.25 radians per tick.
		if (par1EntityDarkZombie.func_82230_o()) {
			par3 += (float)(Math.cos((double)par1EntityDarkZombie.field_70173_aa * 3.25D) * Math.PI * 0.25D);
		}

		super.func_77043_a(par1EntityDarkZombie, par2, par3, par4);
	}

	@Override
	protected void func_77029_c(EntityLiving par1EntityLiving, float par2) {
		this.renderEquippedItems((DarkZombie)par1EntityLiving, par2);
	}
	
	@Override
	protected ResourceLocation func_110775_a(EntityLiving par1EntityLiving) {
		return this.getEntityTexture((DarkZombie)par1EntityLiving);
	}
	
	@Override
	public void func_76986_a(EntityLiving par1EntityLiving, double par2,
			double par4, double par6, float par8, float par9) {
		this.doRender((DarkZombie)par1EntityLiving, par2, par4, par6, par8, par9);
	}
	
	@Override
	protected int func_77032_a(EntityLiving par1EntityLiving, int par2, float par3) {
		return this.shouldRenderPass((DarkZombie)par1EntityLiving, par2, par3);
	}
	
	@Override
    protected int func_77032_a(EntityLivingBase par1EntityLivingBase, int par2, float par3)
    {
        return this.shouldRenderPass((DarkZombie)par1EntityLivingBase, par2, par3);
    }

	@Override
	protected void func_77029_c(EntityLivingBase par1EntityLivingBase, float par2) {
		this.renderEquippedItems((DarkZombie)par1EntityLivingBase, par2);
	}
	
	@Override
	protected void func_77043_a(EntityLivingBase par1EntityLivingBase,
			float par2, float par3, float par4) {
		this.rotateCorpse((DarkZombie)par1EntityLivingBase, par2, par3, par4);
	}
	
	@Override
	public void func_76986_a(EntityLivingBase par1EntityLivingBase, double par2,
			double par4, double par6, float par8, float par9) {
		this.doRender((DarkZombie)par1EntityLivingBase, par2, par4, par6, par8, par9);
	}
	
	@Override
	protected ResourceLocation func_110775_a(Entity par1Entity) {
		return this.getEntityTexture((DarkZombie)par1Entity);
	}
	
	@Override
	public void func_76986_a(Entity par1Entity, double par2, double par4,
			double par6, float par8, float par9) {
		this.doRender((DarkZombie)par1Entity, par2, par4, par6, par8, par9);
	}

}
