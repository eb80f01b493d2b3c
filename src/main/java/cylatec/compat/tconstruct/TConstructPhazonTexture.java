package cylatec.compat.tconstruct;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Map;

import tconstruct.library.TConstructRegistry;
import tconstruct.library.client.TConstructClientRegistry;
import tconstruct.library.tools.ToolMaterial;

/**
 * Client-only. Maps the tool textures of the material with this name to the mod's own textures.
 * The other TConstruct*Texture classes differ only by name and extend this one.
 */
@SideOnly(Side.CLIENT)
public class TConstructPhazonTexture {
	protected final String name;

	public TConstructPhazonTexture(String name) {
		this.name = name;
	}

	/**
	 * Must run after the material is registered. Names match exactly and case-sensitively, but the
	 * texture name is lowercased, e.g. "Phazon" maps to "phazon". Every id with that name is
	 * mapped.
	 */
	public void register() {
		for (Map.Entry<Integer, ToolMaterial> entry : TConstructRegistry.toolMaterials.entrySet())
			if (entry.getValue().name().equals(name)) TConstructClientRegistry.addMaterialRenderMapping(entry.getKey(), "mc3", name.toLowerCase(), true);
	}
}
