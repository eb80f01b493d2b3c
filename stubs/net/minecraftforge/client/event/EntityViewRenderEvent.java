// Stand-in for Forge's EntityViewRenderEvent: only what this mod calls.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;

public class EntityViewRenderEvent extends Event {
	public double renderPartialTicks;
	public static class FogColors extends EntityViewRenderEvent {
		public float blue;
		public float green;
		public float red;
	}
}
