// Stand-in for Forge's RenderLivingEvent: only what this mod calls.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.entity.EntityLivingBase;

public class RenderLivingEvent extends Event {
	public EntityLivingBase entity;
	public static class Post extends RenderLivingEvent {
	}
	public static class Pre extends RenderLivingEvent {
	}
}
