// Stand-in for Forge's RenderWorldLastEvent: only what this mod calls.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;

public class RenderWorldLastEvent extends Event {
	public float partialTicks;
}
