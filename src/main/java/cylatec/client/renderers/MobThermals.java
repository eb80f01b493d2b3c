package cylatec.client.renderers;

import cylatec.CommonProxy;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;

import org.lwjgl.opengl.GL11;

// Thermal visor silhouettes. The caller has turned textures, culling and depth testing off, so
// the entity's model draws as one flat heat colour through walls: ice mobs cold blue, fire mobs
// white hot, everything else orange.
public class MobThermals {

	public static void drawEntity(EntityLivingBase entity, double camX, double camY, double camZ, float partialTicks) {
		String name = EntityList.func_75621_b(entity);
		// Ice mobs are checked first, so a name in both lists draws cold.
		if (CommonProxy.icemobs.contains(name)) {
			GL11.glColor4f(0.2F, 0.4F, 1.0F, 1.0F);
		} else if (CommonProxy.firemobs.contains(name)) {
			GL11.glColor4f(1.0F, 1.0F, 0.6F, 1.0F);
		} else {
			GL11.glColor4f(1.0F, 0.5F, 0.0F, 1.0F);
		}
		// Position and yaw are blended between last tick and this one by partialTicks; 0.5 lands
		// halfway.
		double x = entity.field_70169_q + (entity.field_70165_t - entity.field_70169_q) * partialTicks;
		double y = entity.field_70167_r + (entity.field_70163_u - entity.field_70167_r) * partialTicks;
		double z = entity.field_70166_s + (entity.field_70161_v - entity.field_70166_s) * partialTicks;
		float yaw = entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks;
		// Offsets are taken relative to the camera.
		RenderManager.field_78727_a.func_147940_a(entity, x - camX, y - camY, z - camZ, yaw, partialTicks);
		// Colour goes back to white so later draws are not tinted.
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
	}
}
