// Stand-in for Forge 1.7.10's LivingEvent: an event about a living entity; the update is cancelable.
package net.minecraftforge.event.entity.living;

import cpw.mods.fml.common.eventhandler.Cancelable;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.event.entity.EntityEvent;

public class LivingEvent extends EntityEvent {
	public final EntityLivingBase entityLiving;
	public LivingEvent(EntityLivingBase entity) { super(entity); entityLiving = entity; }
	public static class LivingJumpEvent extends LivingEvent {
		public LivingJumpEvent(EntityLivingBase e) { super(e); }
	}
	@Cancelable
	public static class LivingUpdateEvent extends LivingEvent {
		public LivingUpdateEvent(EntityLivingBase e) { super(e); }
	}
}
