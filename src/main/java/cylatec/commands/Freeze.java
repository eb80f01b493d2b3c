package cylatec.commands;

import cylatec.Main;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ChatComponentTranslation;

/**
 * /freeze <player> <ticks> [force]: freezes the player; "force" sets the time as given, so 0
 * unfreezes, where a plain freeze never shortens one already running.
 */
public class Freeze extends CommandBase {

	@Override
	public String func_71517_b() {
		return "freeze";
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "commands.freeze.usage";
	}

	@Override
	public int func_82362_a() {
		return 2;
	}

	@Override
	public void func_71515_b(ICommandSender sender, String[] args) {
		// Two or three arguments; a third must be exactly "force", matched case-sensitively.
		if(args.length < 2 || args.length > 3 || args.length == 3 && !args[2].equals("force")) throw new WrongUsageException("commands.freeze.usage");
		EntityPlayerMP player = func_82359_c(sender, args[0]);
		// With the lower bound 0, a negative tick count is refused before any freeze happens.
		int time = func_71528_a(sender, args[1], 0);
		// Any accepted third argument is "force", so three arguments always mean the forced path.
		if(args.length == 3) Main.pass.freezeForced(player, time);
		else Main.pass.freeze(player, time);
		sender.func_145747_a(new ChatComponentTranslation("commands.freeze.success", player.func_70005_c_(), time));
	}
}
