// Stand-in for Forge 1.7.10's EnumHelperClient: makes a new music type with its track and delays.
package net.minecraftforge.client;

import net.minecraft.client.audio.MusicTicker;
import net.minecraft.util.ResourceLocation;

public class EnumHelperClient {
	public static MusicTicker.MusicType addMusicType(String name, ResourceLocation sound, int minDelay, int maxDelay) { return new MusicTicker.MusicType(name, sound, minDelay, maxDelay); }
}
