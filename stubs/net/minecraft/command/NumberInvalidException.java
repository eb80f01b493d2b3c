// Stand-in for Minecraft 1.7.10's NumberInvalidException.
package net.minecraft.command;

public class NumberInvalidException extends CommandException {
	public NumberInvalidException() { this("commands.generic.num.invalid"); }
	public NumberInvalidException(String key, Object... args) { super(key, args); }
}
