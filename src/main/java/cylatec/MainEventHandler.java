package cylatec;

import cpw.mods.fml.common.eventhandler.Event;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.HashMap;
import java.util.Map;

import cylatec.armor.MetroidArmorHelper;
import cylatec.networking.MetroidConfigPacket;
import cylatec.networking.MetroidLogPacket;
import cylatec.networking.MetroidMaxEnergyPacket;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MovingObjectPosition;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.player.FillBucketEvent;

public class MainEventHandler {

	/**
	 * Fluid source block to the item an empty bucket becomes on it. MC3Fluids fills it.
	 */
	public static Map<Block, Item> buckets = new HashMap<Block, Item>();

	@SubscribeEvent
	public void onEntityConstructing(EntityEvent.EntityConstructing event) {
		// Players are tested first, because a player is also an EntityLivingBase.
		if (event.entity instanceof EntityPlayer) {
			event.entity.registerExtendedProperties(MC3Data.NAME, new MC3DataPlayer());
		} else if (event.entity instanceof EntityLivingBase) {
			event.entity.registerExtendedProperties(MC3Data.NAME, new MC3Data());
		}
	}

	/**
	 * A player joining a world on the server is told the server's radar settings and energy tank limit,
	 * and is sent the log.
	 */
	@SubscribeEvent
	public void onEntityJoinWorld(EntityJoinWorldEvent event) {
		if (event.entity instanceof EntityPlayerMP) {
			EntityPlayerMP player = (EntityPlayerMP) event.entity;
			Main.network.sendTo(new MetroidConfigPacket(CommonProxy.radarRange, CommonProxy.radarDepth), player);
			Main.network.sendTo(new MetroidMaxEnergyPacket(MetroidArmorHelper.maxEnergyTanks(event.world)), player);
			Main.network.sendTo(new MetroidLogPacket(player), player);
		}
	}

	/**
	 * Only a source block (metadata 0) is taken; it is removed and the bucket is given.
	 */
	@SubscribeEvent
	public void onBucketFill(FillBucketEvent event) {
		MovingObjectPosition pos = event.target;
		// A block not in the map leaves the event to other handlers.
		Item bucket = buckets.get(event.world.func_147439_a(pos.field_72311_b, pos.field_72312_c, pos.field_72309_d));
		if (bucket != null && event.world.func_72805_g(pos.field_72311_b, pos.field_72312_c, pos.field_72309_d) == 0) {
			event.world.func_147468_f(pos.field_72311_b, pos.field_72312_c, pos.field_72309_d);
			event.result = new ItemStack(bucket);
			// ALLOW makes the bucket use event.result instead of its own fill.
			event.setResult(Event.Result.ALLOW);
		}
	}

	/**
	 * Called by the class transformer just before damage is taken off health. In a full Metroid
	 * suit the chestplate's energy takes the damage first, 5 energy a health point; what it cannot
	 * take is returned. Example: 10 damage with 20 energy leaves 0 energy and returns 6.
	 */
	public static float damageAfterArmor(EntityPlayer player, float amount) {
		ItemStack chest = player.func_82169_q(2);
		// Zero or negative damage passes untouched. All four slots must be Metroid armor; only
		// slot 2's energy is spent.
		if (amount <= 0 || !MetroidArmorHelper.isMetroidArmor(player.func_82169_q(0))
				|| !MetroidArmorHelper.isMetroidArmor(player.func_82169_q(1))
				|| !MetroidArmorHelper.isMetroidArmor(chest)
				|| !MetroidArmorHelper.isMetroidArmor(player.func_82169_q(3))) {
			return amount;
		}
		// Example: 3 damage with 100 energy absorbs 15, leaves 85 and returns 0.
		float absorbed = Math.min(MetroidArmorHelper.getEnergy(chest), amount * 5);
		MetroidArmorHelper.changeEnergy(chest, -absorbed);
		return amount - absorbed / 5;
	}

	/**
	 * Only players wear suit energy; any other entity keeps the whole amount.
	 */
	public static float damageAfterArmor(EntityLivingBase entity, float amount) {
		return entity instanceof EntityPlayer ? damageAfterArmor((EntityPlayer) entity, amount) : amount;
	}
}
