// Stand-in for INetHandler: only what this mod calls.
package net.minecraft.network;

public interface INetHandler {
}
