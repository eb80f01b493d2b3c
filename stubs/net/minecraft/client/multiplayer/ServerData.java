// Stand-in for Minecraft 1.7.10's ServerData: only what this mod calls.
package net.minecraft.client.multiplayer;

public class ServerData {
	public String field_78847_a, field_78845_b;
	public ServerData(String name, String ip) { field_78847_a = name; field_78845_b = ip; }
}
