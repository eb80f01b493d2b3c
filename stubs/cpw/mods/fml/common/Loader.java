// Stand-in for FML's Loader: the loaded mods and the one being loaded; the host sets which are present.
package cpw.mods.fml.common;

import java.util.ArrayList;
import java.util.List;

public class Loader {
	private static final Loader INSTANCE = new Loader();
	private final List<ModContainer> mods = new ArrayList<ModContainer>();
	public ModContainer active;
	public static Loader instance() { return INSTANCE; }
	public List<ModContainer> getModList() { return mods; }
	public ModContainer activeModContainer() { return active; }
	public static boolean isModLoaded(String id) { for(ModContainer m : INSTANCE.mods) if(m.getModId().equals(id)) return true; return false; }
}
