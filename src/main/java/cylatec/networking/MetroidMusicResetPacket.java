/*
 * An empty signal from the server that makes the client's sound handler stop what is playing. The
 * method is client-only, and the handler calls it only when the effective side is the client.
 */
package cylatec.networking;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;

public class MetroidMusicResetPacket implements IMessage {
	
	public MetroidMusicResetPacket() {
		
	}
	
	@Override
	public void fromBytes(ByteBuf buf) {
		
	}

	@Override
	public void toBytes(ByteBuf buf) {
		
	}
	
	public static class Handler implements IMessageHandler<MetroidMusicResetPacket, IMessage> {
		@Override
		public IMessage onMessage(MetroidMusicResetPacket message, MessageContext ctx) {
			// The byte methods are empty because the packet's arrival is the whole message.
			if(FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT) {
				message.handleClientSide();
			}
			return null;
		}
	}
	
	// Stops the playing sounds, so the music ticker picks the track of the new world's biome
	@SideOnly(Side.CLIENT)
	public void handleClientSide() {
		Minecraft.func_71410_x().func_147118_V().func_147690_c();
	}
}
