// Stand-in for Packet: only what this mod calls.
package net.minecraft.network;

public class Packet {
}
