// Stand-in for Minecraft 1.7.10's NetHandlerPlayServer: a server player's connection; packets sent are kept in a list.
package net.minecraft.network;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.EntityPlayerMP;

public class NetHandlerPlayServer implements INetHandler {
	public EntityPlayerMP field_147369_b;
	public final List<Packet> sent = new ArrayList<Packet>();
	public NetHandlerPlayServer(EntityPlayerMP p) { field_147369_b = p; }
	public void func_147359_a(Packet p) { sent.add(p); }
}
