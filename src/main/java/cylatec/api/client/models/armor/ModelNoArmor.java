/*
 * MetroidArmor.getArmorModel hands one shared instance of this to players in morph ball form.
 */
package cylatec.api.client.models.armor;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;

/**
 * An armor model that draws nothing.
 */
@SideOnly(Side.CLIENT)
public class ModelNoArmor extends ModelBiped {

	/**
	 * Left empty, so none of the inherited biped parts is ever drawn.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
	}
}
