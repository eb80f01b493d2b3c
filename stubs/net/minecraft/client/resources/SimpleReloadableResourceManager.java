// Stand-in for Minecraft 1.7.10's SimpleReloadableResourceManager: resources are read from assets/<domain>/<path> on the class path; reload listeners are kept.
package net.minecraft.client.resources;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.util.ResourceLocation;

public class SimpleReloadableResourceManager implements IReloadableResourceManager {
	public final List<IResourceManagerReloadListener> listeners = new ArrayList<IResourceManagerReloadListener>();
	/**
	 * Only stores the listener; the game also calls it at once with this manager.
	 */
	public void func_110542_a(IResourceManagerReloadListener p0) { listeners.add(p0); }
	public IResource func_110536_a(ResourceLocation p0) throws IOException {
		final InputStream in = getClass().getResourceAsStream("/assets/" + p0.func_110624_b() + "/" + p0.func_110623_a());
		if(in == null) throw new FileNotFoundException(p0.toString());
		return new IResource() { public InputStream func_110527_b() { return in; } };
	}
}
