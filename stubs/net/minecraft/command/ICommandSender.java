// Stand-in for Minecraft 1.7.10's ICommandSender: who runs a command, its permission and the chat it is told.
package net.minecraft.command;

import net.minecraft.util.IChatComponent;

public interface ICommandSender {
	String func_70005_c_();
	void func_145747_a(IChatComponent message);
	boolean func_70003_b(int level, String command);
}
