// Stand-in for Minecraft 1.7.10's WorldSettings: built from a WorldInfo.
package net.minecraft.world;

import net.minecraft.world.storage.WorldInfo;

public class WorldSettings {
	final WorldInfo info;
	public WorldSettings(WorldInfo info) { this.info = info; }
}
