// Stand-in for Forge's PlaySoundEvent17: only what this mod calls.
package net.minecraftforge.client.event.sound;

import net.minecraft.client.audio.ISound;

public class PlaySoundEvent17 extends SoundEvent {
	public ISound sound;
}
