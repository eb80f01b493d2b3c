// Stand-in for ISaveHandler: only what this mod calls.
package net.minecraft.world.storage;

public interface ISaveHandler {
}
