// Stand-in for NetworkManager: only what this mod calls.
package net.minecraft.network;

public class NetworkManager {
}
