// Stand-in for Minecraft 1.7.10's ChatComponentTranslation: keeps the key and its arguments; nothing is translated.
package net.minecraft.util;

public class ChatComponentTranslation extends ChatComponentStyle {
	private final String key;
	private final Object[] args;
	public ChatComponentTranslation(String key, Object... args) { this.key = key; this.args = args; }
	public String getKey() { return key; }
	public String func_150260_c() { return args.length == 0 ? key : key + " " + java.util.Arrays.toString(args); }
}
