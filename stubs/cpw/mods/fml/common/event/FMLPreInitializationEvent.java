// Stand-in for FML's FMLPreInitializationEvent: the mod's suggested config file and log.
package cpw.mods.fml.common.event;

import cpw.mods.fml.common.Loader;
import java.io.File;

public class FMLPreInitializationEvent extends FMLStateEvent {
	private final File configDir;
	public FMLPreInitializationEvent(File configDir) { this.configDir = configDir; }
	public File getSuggestedConfigurationFile() { return new File(configDir, Loader.instance().activeModContainer().getModId() + ".cfg"); }
}
