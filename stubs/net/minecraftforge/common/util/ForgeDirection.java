// Stand-in for ForgeDirection: only what this mod calls.
package net.minecraftforge.common.util;

public enum ForgeDirection {
	UNKNOWN, UP;
	public int offsetX;
	public int offsetY;
	public int offsetZ;
	public static ForgeDirection getOrientation(int p0) { return null; }
}
