// Stand-in for Minecraft 1.7.10's MusicTicker: only the music type; the real one is an enum that Forge's EnumHelperClient extends by reflection, here a plain class.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

public class MusicTicker {
	public static class MusicType {
		public final String name;
		public final ResourceLocation sound;
		public final int minDelay, maxDelay;
		public MusicType(String name, ResourceLocation sound, int minDelay, int maxDelay) { this.name = name; this.sound = sound; this.minDelay = minDelay; this.maxDelay = maxDelay; }
	}
}
