/*
 * A payload-free request to turn morph ball on or off. The server alone decides the outcome and
 * stores it in MC3DataPlayer.morph.
 */
package cylatec.networking;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import cylatec.MC3DataPlayer;
import cylatec.api.item.IMetroidArmor;
import cylatec.armor.MetroidArmorHelper;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetHandlerPlayServer;

public class MetroidMorphPacket implements IMessage {
	
	public MetroidMorphPacket() {
		
	}
	
	@Override
	public void fromBytes(ByteBuf buf) {
		
	}

	@Override
	public void toBytes(ByteBuf buf) {
		
	}
	
	public static class Handler implements IMessageHandler<MetroidMorphPacket, IMessage> {
		@Override
		public IMessage onMessage(MetroidMorphPacket message, MessageContext ctx) {
			if(FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER) {
				EntityPlayer player = ((NetHandlerPlayServer)ctx.netHandler).field_147369_b;
				message.handleServerSide(player);
			}
			return null;
		}
	}
	
	// Toggles morph ball; it turns on only with "morphball" on all four pieces and not riding
	public void handleServerSide(EntityPlayer player) {
		// can starts as the not-riding check and is then ANDed with one armor check for each slot
		// from 0 to 3. A single missing piece or upgrade makes it false.
		boolean can = player.field_70154_o == null;
		for(int i = 0; i < 4; i++) {
			ItemStack stack = player.func_82169_q(i);
			can &= MetroidArmorHelper.isMetroidArmor(stack) && ((IMetroidArmor)stack.func_77973_b()).hasUpgrade(stack, "morphball");
		}
		MC3DataPlayer data = MC3DataPlayer.get(player);
		// If morph is on, it always turns off, even without the armor. If it is off, it turns on
		// only when can is true. For example, morph false with can false stays false.
		data.morph = !data.morph && can;
	}
}
