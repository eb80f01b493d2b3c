/*
 * Picks the named player, or the sender when no name is given. It fills the chest piece's energy
 * if it is Metroid armour, then walks every inventory slot and fills each Beam stack's missiles
 * and power bombs.
 */
package cylatec.commands;

import cylatec.armor.MetroidArmorHelper;
import cylatec.items.Beam;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentTranslation;

/**
 * /refill [player]: fills the suit's energy and every carried beam's missiles and power bombs to
 * their maxima.
 */
public class Refill extends CommandBase {

	@Override
	public String func_71517_b() {
		return "refill";
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "commands.refill.usage";
	}

	@Override
	public int func_82362_a() {
		return 2;
	}

	@Override
	public void func_71515_b(ICommandSender sender, String[] args) {
		if(args.length > 1) throw new WrongUsageException("commands.refill.usage");
		// With no argument the target is the sender, who must then be a player.
		EntityPlayerMP player = args.length == 1 ? func_82359_c(sender, args[0]) : func_71521_c(sender);
		// Armour index 2 is the chest piece.
		ItemStack chest = player.func_82169_q(2);
		// Only Metroid armour gets energy; any other chest item is left alone.
		if(MetroidArmorHelper.isMetroidArmor(chest)) MetroidArmorHelper.setEnergy(chest, MetroidArmorHelper.getMaxEnergy(chest));
		// Every slot the inventory reports is visited, so each carried beam is filled, not just
		// the held one.
		for(int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
			ItemStack stack = player.field_71071_by.func_70301_a(i);
			// Empty slots are null and are skipped.
			if(stack != null && stack.func_77973_b() instanceof Beam) {
				Beam.setMissiles(stack, Beam.getMaxMissiles(stack));
				Beam.setPowerBombs(stack, Beam.getMaxPowerBombs(stack));
			}
		}
		sender.func_145747_a(new ChatComponentTranslation("commands.refill.success", player.func_70005_c_()));
	}
}
