// Stand-in for Forge's SoundEvent: only what this mod calls.
package net.minecraftforge.client.event.sound;

import cpw.mods.fml.common.eventhandler.Event;

public class SoundEvent extends Event {
}
