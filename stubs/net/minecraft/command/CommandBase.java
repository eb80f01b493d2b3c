// Stand-in for Minecraft 1.7.10's CommandBase: permission level 4 unless overridden, and the number and player helpers.
package net.minecraft.command;

import java.util.List;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public abstract class CommandBase implements ICommand {
	public int func_82362_a() { return 4; }
	public List func_71514_a() { return null; }
	public boolean func_71519_b(ICommandSender sender) { return sender.func_70003_b(func_82362_a(), func_71517_b()); }
	public static int func_71526_a(ICommandSender sender, String s) { try { return Integer.parseInt(s); } catch(NumberFormatException e) { throw new NumberInvalidException("commands.generic.num.invalid", s); } }
	public static int func_71528_a(ICommandSender sender, String s, int min) { return func_71532_a(sender, s, min, Integer.MAX_VALUE); }
	public static int func_71532_a(ICommandSender sender, String s, int min, int max) {
		int i = func_71526_a(sender, s);
		if(i < min) throw new NumberInvalidException("commands.generic.num.tooSmall", i, min);
		if(i > max) throw new NumberInvalidException("commands.generic.num.tooBig", i, max);
		return i;
	}
	public static EntityPlayerMP func_71521_c(ICommandSender sender) { if(sender instanceof EntityPlayerMP) return (EntityPlayerMP)sender; throw new PlayerNotFoundException("You must specify which player you wish to perform this action on."); }
	public static EntityPlayerMP func_82359_c(ICommandSender sender, String name) { EntityPlayerMP p = MinecraftServer.func_71276_C().func_71203_ab().func_152612_a(name); if(p == null) throw new PlayerNotFoundException(); return p; }
}
