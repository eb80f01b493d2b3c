// Stand-in for Minecraft 1.7.10's Packet: only what this mod calls.
package net.minecraft.network;

public class Packet {
}
