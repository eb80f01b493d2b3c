/*
 * Same as TConstructPhazonTexture: register() maps the tool material with this name to the mod's
 * own textures.
 */
package cylatec.compat.tconstruct;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class TConstructOrangeChozoCompoundTexture extends TConstructPhazonTexture {
	public TConstructOrangeChozoCompoundTexture(String name) {
		super(name);
	}
}
