// Stand-in for MusicTicker: only what this mod calls.
package net.minecraft.client.audio;

public class MusicTicker {
	public static enum MusicType {
		;
	}
}
