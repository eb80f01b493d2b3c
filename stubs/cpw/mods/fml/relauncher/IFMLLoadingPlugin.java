// Stand-in for FML 1.7.10's IFMLLoadingPlugin: the core-mod plugin the loader reads from the jar manifest.
package cpw.mods.fml.relauncher;

import java.util.Map;

public interface IFMLLoadingPlugin {
	String[] getASMTransformerClass();
	String getModContainerClass();
	String getSetupClass();
	void injectData(Map<String, Object> data);
	String getAccessTransformerClass();
}
