package cylatec.asm;

import java.util.Map;

import cpw.mods.fml.relauncher.IFMLLoadingPlugin;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Core plugin named by the jar manifest (FMLCorePlugin). It hands MC3ASMCommon to the loader as
 * its class transformer; the mod itself stays in the same jar (FMLCorePluginContainsFMLMod).
 */
public class MC3ASMCorePlugin implements IFMLLoadingPlugin {
	public static Logger logger = LogManager.getLogger("mc3 core");

	@Override
	public String[] getASMTransformerClass() {
		// Fully qualified name, because the loader looks the transformer up by name.
		return new String[] { MC3ASMCommon.class.getName() };
	}

	@Override
	public String getModContainerClass() {
		// Null here and below: no separate mod container, setup class or access transformer.
		return null;
	}

	@Override
	public String getSetupClass() {
		return null;
	}

	@Override
	public void injectData(Map<String, Object> data) {
	}

	@Override
	public String getAccessTransformerClass() {
		return null;
	}
}
