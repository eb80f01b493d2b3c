// Stand-in for Tinkers' Construct's TConstructClientRegistry: material render mappings, kept by material id.
package tconstruct.library.client;

import java.util.HashMap;

public class TConstructClientRegistry {
	public static final HashMap<Integer, String> renderMappings = new HashMap<Integer, String>();
	/**
	 * This stub ignores useDefaultFolder; the real registry uses it to build texture paths.
	 */
	public static void addMaterialRenderMapping(int id, String domain, String name, boolean useDefaultFolder) { renderMappings.put(id, domain + ":" + name); }
}
