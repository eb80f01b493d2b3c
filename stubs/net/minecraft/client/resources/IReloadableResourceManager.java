// Stand-in for IReloadableResourceManager: only what this mod calls.
package net.minecraft.client.resources;

public interface IReloadableResourceManager extends IResourceManager {
	void func_110542_a(IResourceManagerReloadListener p0);
}
