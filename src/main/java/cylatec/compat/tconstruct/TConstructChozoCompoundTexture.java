/*
 * Adds nothing to TConstructPhazonTexture; it only passes the name on, client side only.
 */
package cylatec.compat.tconstruct;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class TConstructChozoCompoundTexture extends TConstructPhazonTexture {
	public TConstructChozoCompoundTexture(String name) {
		super(name);
	}
}
