/*
 * Handles an empty client request that toggles the sender's hyper state on the server. Handler
 * acts only on the server side: it takes the sending player from the play net handler and calls
 * handleServerSide. That method reads and writes the player's MC3DataPlayer record (hyperType,
 * phazon and hyperTicks).
 */
package cylatec.networking;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import cylatec.HyperType;
import cylatec.MC3DataPlayer;
import cylatec.Main;
import cylatec.api.MC3CommandPass;
import cylatec.armor.MetroidArmorHelper;
import cylatec.init.MC3DamageSources;

import net.minecraft.entity.MC3EntityHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.potion.Potion;
import net.minecraft.util.ChatComponentTranslation;

public class MetroidHyperPacket implements IMessage {
	
	public MetroidHyperPacket() {
		
	}
	
	/**
	 * No bytes are written or read, because the arrival of the message is the whole request; if
	 * toBytes ever writes a field, fromBytes must read it in the same order.
	 */
	@Override
	public void fromBytes(ByteBuf buf) {
		
	}

	@Override
	public void toBytes(ByteBuf buf) {
		
	}
	
	public static class Handler implements IMessageHandler<MetroidHyperPacket, IMessage> {
		@Override
		public IMessage onMessage(MetroidHyperPacket message, MessageContext ctx) {
			if(FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER) {
				EntityPlayer player = ((NetHandlerPlayServer)ctx.netHandler).field_147369_b;
				message.handleServerSide(player);
			}
			return null;
		}
	}
	
	// Toggles hyper mode: ends an active PED session (converting phazon to health) or starts a new one
	public void handleServerSide(EntityPlayer player) {
		// Players who fail the hasPED check get no response at all.
		if(MC3CommandPass.instance.hasPED(player)) {
			MC3DataPlayer playerData = MC3DataPlayer.get(player);
			if(playerData.hyperType == HyperType.CORRUPT) {
				// A CORRUPT state cannot be toggled from here; the player only receives the
				// msg.corrupt chat message.
				player.func_146105_b(new ChatComponentTranslation("msg.corrupt"));
			} else if(playerData.hyperType == HyperType.PED) {
				// Healing is phazon times 20, capped at 20. Phazon 0.4 gives 8, and phazon 1.5
				// gives 30, which is cut to 20. Phazon is zeroed before the heal is applied.
				float healing = playerData.phazon * 20f;
				playerData.phazon = 0f;
				if(healing > 20f) healing = 20f;
				Main.addHealth(player, healing);
				playerData.hyperTicks = 0;
				playerData.hyperType = HyperType.NONE;
				player.func_82170_o(Potion.field_76429_m.func_76396_c());
			} else {
				if(MetroidArmorHelper.getEnergy(player.func_82169_q(2)) > 0) {
					// Activation needs energy in the armor piece at index 2. The player must also
					// have a hurt-resistance timer at or below zero, or a last damage under 20,
					// when the 20-point hyper damage is dealt.
					if(player.field_70172_ad <= 0 || MC3EntityHelper.getLastDamage(player) < 20f) {
						player.func_70097_a(MC3DamageSources.hyperdamage, 20f);
						playerData.phazon = 1f;
						// The effect and hyperTicks both start at 500 ticks, with amplifier 4, and
						// phazon starts at 1.
						player.func_70690_d(Main.createEffectNoCurative(Potion.field_76429_m.func_76396_c(), 500, 4));
						playerData.hyperTicks = 500;
						playerData.hyperType = HyperType.PED;
					}
				}
			}
		}
	}
}
