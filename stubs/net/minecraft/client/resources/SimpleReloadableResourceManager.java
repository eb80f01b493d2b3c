// Stand-in for SimpleReloadableResourceManager: only what this mod calls.
package net.minecraft.client.resources;

import java.io.IOException;
import net.minecraft.util.ResourceLocation;

public class SimpleReloadableResourceManager implements IReloadableResourceManager {
	public void func_110542_a(IResourceManagerReloadListener p0) { }
	public IResource func_110536_a(ResourceLocation p0) throws IOException { return null; }
}
