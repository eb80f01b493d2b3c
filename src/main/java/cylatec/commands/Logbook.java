/*
 * Parses a target player and an optional action, then edits that player's MC3DataPlayer. It
 * reports the resulting entry list to the sender and sends MetroidLogPacket so the player's client
 * gets the log.
 */
package cylatec.commands;

import cylatec.MC3DataPlayer;
import cylatec.Main;
import cylatec.networking.MetroidLogPacket;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentTranslation;

/**
 * /logbook <player> [grant <entry> | clear [entry]]: shows the player's logbook entries, or grants
 * or clears one (clear alone clears all), then sends the player the log.
 */
public class Logbook extends CommandBase {

	@Override
	public String func_71517_b() {
		return "logbook";
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "commands.logbook.usage";
	}

	@Override
	public int func_82362_a() {
		// Needs permission level 2.
		return 2;
	}

	@Override
	public void func_71515_b(ICommandSender sender, String[] args) {
		// grant takes exactly three arguments, while clear is valid with two or with three.
		boolean grant = args.length == 3 && args[1].equals("grant");
		boolean clear = args.length > 1 && args[1].equals("clear");
		// For example, "logbook name grant" has two arguments, so grant and clear are both false
		// and it throws; "logbook name clear x" passes.
		if(args.length < 1 || args.length > 3 || args.length > 1 && !grant && !clear) throw new WrongUsageException("commands.logbook.usage");
		EntityPlayerMP player = func_82359_c(sender, args[0]);
		MC3DataPlayer data = MC3DataPlayer.get(player);
		// Clearing everything swaps in a new empty properties tag, so whatever else that tag held
		// is dropped too.
		if(clear && args.length == 2) data.properties = new NBTTagCompound();
		else if(args.length == 3) data.setEntry(args[2], grant);
		// The list is read after the change; with no entries the joined text is empty.
		sender.func_145747_a(new ChatComponentTranslation("commands.logbook.entries", player.func_70005_c_(), String.join(", ", data.entries())));
		// The packet is sent even when the command only lists entries.
		Main.network.sendTo(new MetroidLogPacket(player), player);
	}
}
