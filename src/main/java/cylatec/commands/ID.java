package cylatec.commands;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentTranslation;

/**
 * /id: tells the sender the registry name, numeric id and damage of the held item.
 */
public class ID extends CommandBase {

	@Override
	public String func_71517_b() {
		return "id";
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "commands.id.usage";
	}

	@Override
	public int func_82362_a() {
		// Level 0, and the override below lets every sender in.
		return 0;
	}

	// It only reads the sender's held item, so every player may use it.
	@Override
	public boolean func_71519_b(ICommandSender sender) {
		return true;
	}

	@Override
	public void func_71515_b(ICommandSender sender, String[] args) {
		// The sender must be a player, since the held item is read from it.
		ItemStack stack = func_71521_c(sender).func_70694_bm();
		// Any argument, or an empty hand, shows the usage.
		if(args.length > 0 || stack == null) throw new WrongUsageException("commands.id.usage");
		Item item = stack.func_77973_b();
		// Registry name, numeric id and damage fill the translation's arguments in that order.
		sender.func_145747_a(new ChatComponentTranslation("commands.id.item", Item.field_150901_e.func_148750_c(item), Item.func_150891_b(item), stack.func_77960_j()));
	}
}
