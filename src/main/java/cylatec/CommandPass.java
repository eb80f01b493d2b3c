/*
 * Answers the command pass queries from entity data and worn armor: the freeze calls write the
 * frozen tick count in the entity's MC3Data, and each suit query passes a number from 0 to 5 to
 * suit, which checks the four armor slots in turn.
 */
package cylatec;

import cylatec.api.MC3CommandPass;
import cylatec.api.item.IMetroidArmor;
import cylatec.armor.MetroidArmorHelper;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * Main.pass. Creating it makes it MC3CommandPass.instance. Each suit query is true only when all
 * four armor slots hold Metroid armor answering true.
 */
public class CommandPass extends MC3CommandPass {

	public CommandPass() {
		instance = this;
	}

	/**
	 * Never shortens a longer freeze already running.
	 */
	@Override
	public void freeze(EntityLivingBase entity, int time) {
		MC3Data data = MC3Data.get(entity);
		// Example: with 40 ticks left, freeze(e, 20) keeps 40 and freeze(e, 60) sets 60.
		if (data.frozen < time) data.frozen = time;
	}

	/**
	 * Sets the time as given, so 0 unfreezes.
	 */
	@Override
	public void freezeForced(EntityLivingBase entity, int time) {
		MC3Data.get(entity).frozen = time;
	}

	@Override
	public boolean hasPhazon(EntityPlayer entity) {
		return suit(entity, 0);
	}

	@Override
	public boolean hasPED(EntityPlayer entity) {
		return suit(entity, 1);
	}

	@Override
	public boolean hasVaria(EntityPlayer entity) {
		return suit(entity, 2);
	}

	@Override
	public boolean hasGravity(EntityPlayer entity) {
		return suit(entity, 3);
	}

	@Override
	public boolean hasDark(EntityPlayer entity) {
		return suit(entity, 4);
	}

	@Override
	public boolean hasLight(EntityPlayer entity) {
		return suit(entity, 5);
	}

	private static boolean suit(EntityPlayer player, int query) {
		for (int i = 0; i < 4; i++) {
			ItemStack stack = player.func_82169_q(i);
			// An empty or non-Metroid slot ends the check here, before the cast below.
			if (!MetroidArmorHelper.isMetroidArmor(stack)) return false;
			IMetroidArmor armor = (IMetroidArmor) stack.func_77973_b();
			// Codes 0 to 4 pick their own method; 5, and any other value, falls through to
			// darkImmune.
			boolean has = query == 0 ? armor.phazonImmune(stack) : query == 1 ? armor.hasPED(stack)
					: query == 2 ? armor.hasVaria(stack) : query == 3 ? armor.hasGravity(stack)
					: query == 4 ? armor.hasDarkRes(stack) : armor.darkImmune(stack);
			if (!has) return false;
		}
		return true;
	}
}
