// Stand-in for IResource: only what this mod calls.
package net.minecraft.client.resources;

public interface IResource {
	java.io.InputStream func_110527_b();
}
