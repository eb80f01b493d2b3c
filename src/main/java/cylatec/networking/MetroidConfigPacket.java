/*
 * Copies two radar settings from the server into static fields of ClientProxy. Both ints travel as
 * var-ints, radarR first and then radarD, the same order fromBytes reads them back in. The handler
 * acts only when the effective side is the client.
 */
package cylatec.networking;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import cylatec.client.ClientProxy;

public class MetroidConfigPacket implements IMessage {
	
	private int radarR;
	private int radarD;
	
	public MetroidConfigPacket() {
		
	}
	
	// The server's radar range and height for the client's HUD radar
	public MetroidConfigPacket(int radarR, int radarD) {
		this.radarR = radarR;
		this.radarD = radarD;
	}
	
	@Override
	public void fromBytes(ByteBuf buf) {
		radarR = ByteBufUtils.readVarInt(buf, 5);
		radarD = ByteBufUtils.readVarInt(buf, 5);
	}

	@Override
	public void toBytes(ByteBuf buf) {
		ByteBufUtils.writeVarInt(buf, radarR, 5);
		ByteBufUtils.writeVarInt(buf, radarD, 5);
	}
	
	public static class Handler implements IMessageHandler<MetroidConfigPacket, IMessage> {
		@Override
		public IMessage onMessage(MetroidConfigPacket message, MessageContext ctx) {
			if(FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT) {
				message.handleClientSide();
			}
			return null;
		}
	}
	
	@SideOnly(Side.CLIENT)
	public void handleClientSide() {
		// These are statics, so each packet overwrites the last one and the newest values win.
		ClientProxy.radarRconf = radarR;
		ClientProxy.radarDconf = radarD;
	}
}
