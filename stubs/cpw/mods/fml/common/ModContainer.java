// Stand-in for FML's ModContainer: a loaded mod's id and version.
package cpw.mods.fml.common;

public class ModContainer {
	private final String id, version;
	public ModContainer(String id, String version) { this.id = id; this.version = version; }
	public String getModId() { return id; }
	public String getVersion() { return version; }
}
