// Stand-in for Galacticraft's GCCoreOxygenSuffocationEvent: posted before an entity without air suffocates.
package micdoodle8.mods.galacticraft.api.event.oxygen;

import cpw.mods.fml.common.eventhandler.Cancelable;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.event.entity.living.LivingEvent;

public class GCCoreOxygenSuffocationEvent extends LivingEvent {
	public GCCoreOxygenSuffocationEvent(EntityLivingBase e) { super(e); }
	@Cancelable
	public static class Pre extends GCCoreOxygenSuffocationEvent {
		public Pre(EntityLivingBase e) { super(e); }
	}
}
