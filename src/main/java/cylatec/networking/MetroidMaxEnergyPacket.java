/*
 * Sends one int from the server to the client, where it replaces ClientProxy.maxenergy. It travels
 * as a var-int of up to five bytes. The handler applies it only when the effective side is the
 * client.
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

public class MetroidMaxEnergyPacket implements IMessage {
	
	private int maxenergy;
	
	public MetroidMaxEnergyPacket() {
		
	}
	
	// The most energy tanks a suit can hold, which sizes the HUD's tank boxes
	public MetroidMaxEnergyPacket(int maxenergy) {
		this.maxenergy = maxenergy;
	}
	
	@Override
	public void fromBytes(ByteBuf buf) {
		maxenergy = ByteBufUtils.readVarInt(buf, 5);
	}

	@Override
	public void toBytes(ByteBuf buf) {
		ByteBufUtils.writeVarInt(buf, maxenergy, 5);
	}
	
	public static class Handler implements IMessageHandler<MetroidMaxEnergyPacket, IMessage> {
		@Override
		public IMessage onMessage(MetroidMaxEnergyPacket message, MessageContext ctx) {
			if(FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT) {
				message.handleClientSide();
			}
			return null;
		}
	}
	
	@SideOnly(Side.CLIENT)
	public void handleClientSide() {
		// This is a static field, so one value serves the whole client and each new packet
		// overwrites the last one.
		ClientProxy.maxenergy = maxenergy;
	}
}
