/*
 * Prefixes the name with "mc3." and creates that entity in the sender's world, so an argument x
 * looks up mc3.x. It places the entity at the sender's position and yaw with pitch 0, then spawns
 * it.
 */
package cylatec.commands;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ChatComponentTranslation;

/**
 * /mc3summon <name>: spawns the mod's entity registered under that name (mc3.<name>) at the
 * sender.
 */
public class MC3Summon extends CommandBase {

	@Override
	public String func_71517_b() {
		return "mc3summon";
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "commands.mc3summon.usage";
	}

	@Override
	public int func_82362_a() {
		return 2;
	}

	@Override
	public void func_71515_b(ICommandSender sender, String[] args) {
		if(args.length != 1) throw new WrongUsageException("commands.mc3summon.usage");
		// The sender must be a player, since the entity spawns at that player.
		EntityPlayerMP player = func_71521_c(sender);
		Entity entity = EntityList.func_75620_a("mc3." + args[0], player.field_70170_p);
		// An unknown name gives null and is reported as a usage error, so nothing is spawned.
		if(entity == null) throw new WrongUsageException("commands.mc3summon.usage");
		entity.func_70012_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, 0F);
		player.field_70170_p.func_72838_d(entity);
		sender.func_145747_a(new ChatComponentTranslation("commands.mc3summon.success", args[0]));
	}
}
