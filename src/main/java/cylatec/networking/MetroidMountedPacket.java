/*
 * An empty packet from the client telling the server it now rides the ship. The server handler
 * finds the sender and calls setMounted on whatever the sender rides.
 */
package cylatec.networking;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import cylatec.api.entity.IEntityShip;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.NetHandlerPlayServer;

public class MetroidMountedPacket implements IMessage {
	
	public MetroidMountedPacket() {
		
	}
	
	@Override
	public void fromBytes(ByteBuf buf) {
		
	}

	@Override
	public void toBytes(ByteBuf buf) {
		
	}
	
	public static class Handler implements IMessageHandler<MetroidMountedPacket, IMessage> {
		@Override
		public IMessage onMessage(MetroidMountedPacket message, MessageContext ctx) {
			if(FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER) {
				EntityPlayer player = ((NetHandlerPlayServer)ctx.netHandler).field_147369_b;
				message.handleServerSide(player);
			}
			return null;
		}
	}
	
	// The client's answer to MetroidDimMountPacket: the ship stops sending it
	public void handleServerSide(EntityPlayer player) {
		// The check uses the IEntityShip interface, so any ship that implements it accepts the
		// confirmation. A player who has already dismounted when the packet arrives is skipped.
		if(player.field_70154_o instanceof IEntityShip) {
			((IEntityShip)player.field_70154_o).setMounted();
		}
	}
}
