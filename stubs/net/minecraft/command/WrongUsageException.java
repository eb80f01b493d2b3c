// Stand-in for Minecraft 1.7.10's WrongUsageException: the usage key told as "commands.generic.usage".
package net.minecraft.command;

public class WrongUsageException extends CommandException {
	public WrongUsageException(String key, Object... args) { super(key, args); }
}
