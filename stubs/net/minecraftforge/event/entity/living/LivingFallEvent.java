// Stand-in for Forge 1.7.10's LivingFallEvent: a landing entity and the distance it fell, which handlers may change; cancelable.
package net.minecraftforge.event.entity.living;

import cpw.mods.fml.common.eventhandler.Cancelable;
import net.minecraft.entity.EntityLivingBase;

@Cancelable
public class LivingFallEvent extends LivingEvent {
	public float distance;
	public LivingFallEvent(EntityLivingBase entity, float distance) { super(entity); this.distance = distance; }
}
