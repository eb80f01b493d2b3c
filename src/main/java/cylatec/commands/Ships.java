package cylatec.commands;

import java.util.ArrayList;
import java.util.List;

import cylatec.entity.item.EntityShip;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.world.WorldServer;

/**
 * /ships [return]: lists the sender's ships in the loaded worlds; with "return" each is dropped as
 * its item where it is, as hitting it does for its owner.
 */
public class Ships extends CommandBase {

	@Override
	public String func_71517_b() {
		return "ships";
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "commands.ships.usage";
	}

	@Override
	public int func_82362_a() {
		return 0;
	}

	// Only the sender's own ships are touched, so every player may use it.
	@Override
	public boolean func_71519_b(ICommandSender sender) {
		return true;
	}

	@Override
	public void func_71515_b(ICommandSender sender, String[] args) {
		// Takes no argument or exactly "return"; anything else, including a second word, is a
		// usage error.
		if(args.length > 1 || args.length == 1 && !args[0].equals("return")) throw new WrongUsageException("commands.ships.usage");
		EntityPlayerMP player = func_71521_c(sender);
		List<EntityShip> ships = new ArrayList<EntityShip>();
		// Only entities in loaded worlds are searched, so ships outside them are neither counted
		// nor returned.
		for(WorldServer world : MinecraftServer.func_71276_C().field_71305_c) {
			for(Object entity : world.field_72996_f) {
				if(entity instanceof EntityShip && ((EntityShip)entity).belongsToPlayer(player)) ships.add((EntityShip)entity);
			}
		}
		// The count is sent before any ship is dropped, so it counts every ship found.
		sender.func_145747_a(new ChatComponentTranslation("commands.ships.count", ships.size()));
		for(EntityShip ship : ships) {
			// Coordinates are cut toward zero, e.g. x -0.7 is shown as 0 and 12.9 as 12.
			sender.func_145747_a(new ChatComponentTranslation("commands.ships.ship", ship.field_71093_bK, (int)ship.field_70165_t, (int)ship.field_70163_u, (int)ship.field_70161_v));
			if(args.length == 1) ship.dropShipAsItem();
		}
	}
}
