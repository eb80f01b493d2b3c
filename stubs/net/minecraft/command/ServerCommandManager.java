// Stand-in for Minecraft 1.7.10's ServerCommandManager: commands by name and alias; runs a line as a sender and tells it what failed.
package net.minecraft.command;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.util.ChatComponentTranslation;
import org.apache.logging.log4j.LogManager;

public class ServerCommandManager {
	private final Map<String, ICommand> commands = new HashMap<String, ICommand>();
	public ICommand func_71560_a(ICommand c) {
		commands.put(c.func_71517_b(), c);
		List aliases = c.func_71514_a();
		if(aliases != null) for(Object a : aliases) if(!commands.containsKey(a)) commands.put((String)a, c);
		return c;
	}
	/**
	 * Errors are sent uncoloured and selectors are not expanded; the game colours errors red and
	 * expands selectors.
	 */
	public int func_71556_a(ICommandSender sender, String line) {
		String[] words = line.trim().replaceFirst("^/", "").split(" ");
		ICommand c = commands.get(words[0]);
		try {
			if(c == null) throw new CommandException("commands.generic.notFound");
			if(!c.func_71519_b(sender)) { sender.func_145747_a(new ChatComponentTranslation("commands.generic.permission")); return 0; }
			c.func_71515_b(sender, Arrays.copyOfRange(words, 1, words.length));
			return 1;
		} catch(WrongUsageException e) { sender.func_145747_a(new ChatComponentTranslation("commands.generic.usage", new ChatComponentTranslation(e.getMessage(), e.func_74844_a())));
		} catch(CommandException e) { sender.func_145747_a(new ChatComponentTranslation(e.getMessage(), e.func_74844_a()));
		} catch(Throwable t) { sender.func_145747_a(new ChatComponentTranslation("commands.generic.exception")); LogManager.getLogger().error("Couldn't process command: '" + line + "'", t); }
		return 0;
	}
}
