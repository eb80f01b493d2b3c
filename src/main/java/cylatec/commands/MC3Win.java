/*
 * Checks the branch number, then sends MetroidWinGamePacket only to the named player, whose client
 * handles it. The sender then gets a confirmation.
 */
package cylatec.commands;

import cylatec.Main;
import cylatec.networking.MetroidWinGamePacket;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ChatComponentTranslation;

/**
 * /mc3win <player> <branch>: shows the player the credits of branch 0 to 2.
 */
public class MC3Win extends CommandBase {

	@Override
	public String func_71517_b() {
		return "mc3win";
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "commands.mc3win.usage";
	}

	@Override
	public int func_82362_a() {
		return 2;
	}

	@Override
	public void func_71515_b(ICommandSender sender, String[] args) {
		if(args.length != 2) throw new WrongUsageException("commands.mc3win.usage");
		EntityPlayerMP player = func_82359_c(sender, args[0]);
		// A branch outside 0 to 2, such as 3, makes the parse throw, so no packet is sent.
		int branch = func_71532_a(sender, args[1], 0, 2);
		Main.network.sendTo(new MetroidWinGamePacket(branch), player);
		sender.func_145747_a(new ChatComponentTranslation("commands.mc3win.success", player.func_70005_c_(), branch));
	}
}
