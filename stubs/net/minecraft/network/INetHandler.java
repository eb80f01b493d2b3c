// Stand-in for Minecraft 1.7.10's INetHandler: only what this mod calls.
package net.minecraft.network;

public interface INetHandler {
}
