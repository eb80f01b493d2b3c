// Stand-in for Minecraft 1.7.10's TextureMap: only what this mod calls.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

public class TextureMap extends AbstractTexture implements ITickableTextureObject, IIconRegister {
	public IIcon func_94245_a(String p0) { return null; }
	/**
	 * Null here; the game sets the block atlas.
	 */
	public static ResourceLocation field_110575_b;
}
