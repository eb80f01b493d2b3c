// Stand-in for Minecraft 1.7.10's IResource: only what this mod calls.
package net.minecraft.client.resources;

public interface IResource {
	java.io.InputStream func_110527_b();
}
