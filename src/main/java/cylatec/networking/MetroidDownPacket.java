/*
 * A payload-free signal from a client that its rider wants the ship to descend. Both byte methods
 * are empty, because the packet's arrival is the whole message. The server handler finds the
 * sender and sets moveDown on the ship the sender rides.
 */
package cylatec.networking;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import cylatec.entity.item.EntityShip;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.NetHandlerPlayServer;

public class MetroidDownPacket implements IMessage {
	
	public MetroidDownPacket() {
		
	}
	
	@Override
	public void fromBytes(ByteBuf buf) {
		
	}

	@Override
	public void toBytes(ByteBuf buf) {
		
	}
	
	public static class Handler implements IMessageHandler<MetroidDownPacket, IMessage> {
		@Override
		public IMessage onMessage(MetroidDownPacket message, MessageContext ctx) {
			if(FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER) {
				EntityPlayer player = ((NetHandlerPlayServer)ctx.netHandler).field_147369_b;
				message.handleServerSide(player);
			}
			return null;
		}
	}
	
	// Sent each tick the descend key is held; the ship clears moveDown after every tick
	public void handleServerSide(EntityPlayer player) {
		// A player who is not riding an EntityShip is ignored.
		if(player.field_70154_o instanceof EntityShip) {
			((EntityShip)player.field_70154_o).moveDown = true;
		}
	}
}
