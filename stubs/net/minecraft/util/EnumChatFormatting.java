// Stand-in for EnumChatFormatting: only what this mod calls.
package net.minecraft.util;

public enum EnumChatFormatting {
	AQUA, DARK_BLUE, DARK_PURPLE, GOLD, RED, YELLOW;
}
