// Stand-in for Minecraft 1.7.10's ITickableSound: only what this mod calls.
package net.minecraft.client.audio;

import net.minecraft.server.gui.IUpdatePlayerListBox;

public interface ITickableSound extends ISound, IUpdatePlayerListBox {
}
