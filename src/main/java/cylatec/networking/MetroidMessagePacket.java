/*
 * Delivers a translation key from the server for the client to display. The key travels as a
 * length-prefixed UTF-8 string. The client wraps it in a ChatComponentTranslation, so the text
 * comes from the client's own language files.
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

import net.minecraft.client.Minecraft;
import net.minecraft.util.ChatComponentTranslation;

public class MetroidMessagePacket implements IMessage {
	
	private String key;
	
	public MetroidMessagePacket() {
		
	}
	
	// A translation key shown to the player who receives it
	public MetroidMessagePacket(String key) {
		this.key = key;
	}
	
	@Override
	public void fromBytes(ByteBuf buf) {
		key = ByteBufUtils.readUTF8String(buf);
	}

	@Override
	public void toBytes(ByteBuf buf) {
		ByteBufUtils.writeUTF8String(buf, key);
	}
	
	public static class Handler implements IMessageHandler<MetroidMessagePacket, IMessage> {
		@Override
		public IMessage onMessage(MetroidMessagePacket message, MessageContext ctx) {
			if(FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT) {
				message.handleClientSide();
			}
			return null;
		}
	}
	
	@SideOnly(Side.CLIENT)
	public void handleClientSide() {
		// func_146105_b shows the message to the local player. No format arguments are passed, so
		// the key must translate to a complete text on its own.
		Minecraft.func_71410_x().field_71439_g.func_146105_b(new ChatComponentTranslation(key));
	}
}
