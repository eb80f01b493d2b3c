// Stand-in for Forge's RenderGameOverlayEvent: only what this mod calls.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.client.gui.ScaledResolution;

public class RenderGameOverlayEvent extends Event {
	public ScaledResolution resolution;
	public RenderGameOverlayEvent.ElementType type;
	public static enum ElementType {
		HELMET;
	}
	public static class Post extends RenderGameOverlayEvent {
	}
}
