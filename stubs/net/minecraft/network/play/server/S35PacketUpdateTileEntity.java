// Stand-in for Minecraft 1.7.10's S35PacketUpdateTileEntity: a tile entity's position, action and tag.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.Packet;

public class S35PacketUpdateTileEntity extends Packet {
	public final int x, y, z, action;
	private final NBTTagCompound tag;
	public S35PacketUpdateTileEntity(int x, int y, int z, int action, NBTTagCompound tag) { this.x = x; this.y = y; this.z = z; this.action = action; this.tag = tag; }
	public NBTTagCompound func_148857_g() { return tag; }
}
