// Stand-in for Minecraft 1.7.10's ISaveHandler: only what this mod calls.
package net.minecraft.world.storage;

public interface ISaveHandler {
}
