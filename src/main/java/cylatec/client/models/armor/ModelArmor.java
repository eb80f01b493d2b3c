/*
 * Poses armor from a shared biped model when MetroidArmor.originalModel is set. That model is
 * given the entity's state and posed, and its part transforms are copied onto this model's
 * matching parts, so pieces attached to those parts follow the wearer. With no shared model, the
 * standard biped posing runs instead.
 */
package cylatec.client.models.armor;

import cylatec.Main;
import cylatec.armor.MetroidArmor;
import cylatec.client.MetroidClientEventHandler;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public abstract class ModelArmor extends ModelBiped
{
	
    public ModelArmor(float scale, float offset, int textureWidth, int textureHeight)
    {
    	super(scale, offset, textureWidth, textureHeight);
    }
    
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn)
    {
    	// Read once into a local, so the null check and every later use see the same model.
    	ModelBiped originalModel = MetroidArmor.originalModel;
    	if (originalModel != null)
    	{
			if (entityIn instanceof EntityLivingBase)
			{
				EntityLivingBase entity = (EntityLivingBase)entityIn;
				if (Main.isHoldingBeam(entity))
					originalModel.field_78118_o = true;
				originalModel.field_78095_p = entity.func_70678_g(MetroidClientEventHandler.partial);
				originalModel.field_78091_s = entity.func_70631_g_();
			}
			originalModel.field_78093_q = entityIn.func_70115_ae();
			
			// The state fields above are written first so that this posing call sees the current
			// entity's values.
			originalModel.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
	    	// Both arrays pair parts by index, so their order must match, and the loop bound of 7
	    	// relies on each having seven entries.
	    	ModelRenderer[] tos = {field_78116_c, field_78114_d, field_78115_e, field_78112_f, field_78113_g, field_78123_h, field_78124_i};
	    	ModelRenderer[] froms = {originalModel.field_78116_c, originalModel.field_78114_d, originalModel.field_78115_e, originalModel.field_78112_f, originalModel.field_78113_g, originalModel.field_78123_h, originalModel.field_78124_i};
	    	for (int i = 0; i < 7; i++) {
	    		ModelRenderer to = tos[i];
	    		ModelRenderer from = froms[i];
	    		// Ten fields are copied per part. Only the seven listed parts are touched, so
	    		// their children keep their own settings and move with their parent.
	    		to.field_82906_o = from.field_82906_o;
	    		to.field_82908_p = from.field_82908_p;
	    		to.field_82907_q = from.field_82907_q;
	    		to.field_78795_f = from.field_78795_f;
	    		to.field_78796_g = from.field_78796_g;
	    		to.field_78808_h = from.field_78808_h;
	    		to.field_78800_c = from.field_78800_c;
	    		to.field_78797_d = from.field_78797_d;
	    		to.field_78798_e = from.field_78798_e;
	    		to.field_78806_j = from.field_78806_j;
	    	}
    	}
    	else
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
    }

}
