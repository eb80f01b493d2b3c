// Stand-in for Minecraft 1.7.10's EnumChatFormatting: the formatting codes, written as the section sign and the code.
package net.minecraft.util;

public enum EnumChatFormatting {
	/**
	 * Only six codes are defined here; the game's enum has them all.
	 */
	DARK_BLUE('1'), DARK_PURPLE('5'), GOLD('6'), AQUA('b'), RED('c'), YELLOW('e');
	private final char code;
	EnumChatFormatting(char code) { this.code = code; }
	public String toString() { return "\u00a7" + code; }
}
