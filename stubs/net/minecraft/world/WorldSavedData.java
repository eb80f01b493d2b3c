// Stand-in for WorldSavedData: only what this mod calls.
package net.minecraft.world;

public class WorldSavedData {
}
