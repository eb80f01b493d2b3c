/*
 * Inherits TConstructPhazonTexture's register(), which maps the material with this name to mod
 * textures.
 */
package cylatec.compat.tconstruct;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class TConstructRedChozoCompoundTexture extends TConstructPhazonTexture {
	public TConstructRedChozoCompoundTexture(String name) {
		super(name);
	}
}
