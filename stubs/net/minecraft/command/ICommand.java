// Stand-in for Minecraft 1.7.10's ICommand: the members the command manager calls.
package net.minecraft.command;

import java.util.List;

public interface ICommand {
	String func_71517_b();
	String func_71518_a(ICommandSender sender);
	List func_71514_a();
	void func_71515_b(ICommandSender sender, String[] args);
	boolean func_71519_b(ICommandSender sender);
}
