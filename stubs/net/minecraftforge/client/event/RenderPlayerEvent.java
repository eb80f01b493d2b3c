// Stand-in for Forge's RenderPlayerEvent: posted around drawing a player (nothing draws here).
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Cancelable;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class RenderPlayerEvent extends PlayerEvent {
	public final float partialRenderTick;
	public final RenderPlayer renderer;
	public RenderPlayerEvent(EntityPlayer p, RenderPlayer r, float t) { super(p); renderer = r; partialRenderTick = t; }
	public static class Post extends RenderPlayerEvent {
		public Post(EntityPlayer p, RenderPlayer r, float t) { super(p, r, t); }
	}
	public static class Pre extends RenderPlayerEvent {
		public Pre(EntityPlayer p, RenderPlayer r, float t) { super(p, r, t); }
	}
	public static class Specials extends RenderPlayerEvent {
		public Specials(EntityPlayer p, RenderPlayer r, float t) { super(p, r, t); }
		public static class Post extends RenderPlayerEvent.Specials {
			public Post(EntityPlayer p, RenderPlayer r, float t) { super(p, r, t); }
		}
		/**
		 * Forge's Specials.Pre also holds renderHelmet, renderCape and renderItem flags; this stub
		 * has none.
		 */
		@Cancelable
		public static class Pre extends RenderPlayerEvent.Specials {
			public Pre(EntityPlayer p, RenderPlayer r, float t) { super(p, r, t); }
		}
	}
}
