package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;

/**
 * Lives in Minecraft's block package to reach the protected BlockPane and BlockStairs
 * constructors.
 */
public class MC3BlockHelper
{
	public static Block createPane(String texture, String edgeTexture, Material material, boolean dropsItself, CreativeTabs tab)
	{
		// The creative tab setter returns the block, so the new block comes back with its tab set.
		return new BlockPane(texture, edgeTexture, material, dropsItself).func_149647_a(tab);
	}

	public static Block createStairs(Block base, int meta, CreativeTabs tab)
	{
		return new BlockStairs(base, meta).func_149647_a(tab);
	}
}
