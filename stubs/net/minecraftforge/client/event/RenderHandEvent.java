// Stand-in for Forge's RenderHandEvent: only what this mod calls.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Cancelable;
import cpw.mods.fml.common.eventhandler.Event;

@Cancelable
public class RenderHandEvent extends Event {
}
