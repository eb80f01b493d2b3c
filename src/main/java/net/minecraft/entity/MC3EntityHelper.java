package net.minecraft.entity;

/**
 * Reaches protected members of Entity and EntityLivingBase from their own package.
 */
public class MC3EntityHelper {

	public static void setSize(Entity entity, float width, float height) {
		// Changes the entity's width and height, which its bounding box follows.
		entity.func_70105_a(width, height);
	}

	/**
	 * flag is an index into the entity's shared flag bits.
	 */
	public static void setFlag(Entity entity, int flag, boolean value) {
		entity.func_70052_a(flag, value);
	}

	public static float getLastDamage(EntityLivingBase entity) {
		return entity.field_110153_bc;
	}

	public static boolean isJumping(EntityLivingBase entity) {
		return entity.field_70703_bu;
	}
}
