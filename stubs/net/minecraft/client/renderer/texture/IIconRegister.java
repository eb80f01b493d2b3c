// Stand-in for Minecraft 1.7.10's IIconRegister: only what this mod calls.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;

public interface IIconRegister {
	IIcon func_94245_a(String p0);
}
