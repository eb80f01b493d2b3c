/*
 * Applies a change to the player's phazon amount on both sides. The client-only constructor adds
 * the amount to the local player's value at once. The same amount is sent as a float bit pattern,
 * and the server adds it to the sender's value.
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

import cylatec.MC3DataPlayer;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.NetHandlerPlayServer;

public class MetroidPhazonChangePacket implements IMessage {
	
	private float change;
	
	public MetroidPhazonChangePacket() {
		
	}
	
	@SideOnly(Side.CLIENT)
	public MetroidPhazonChangePacket(float amount) {
		this.change = amount;
		// The local value changes when the packet is built, before it is sent, so the client sees
		// the new amount right away. Each packet built must be sent exactly once, or the two sides
		// drift apart.
		MC3DataPlayer.get(Minecraft.func_71410_x().field_71439_g).phazon += change;
	}
	
	@Override
	public void fromBytes(ByteBuf buf) {
		this.change = Float.intBitsToFloat(ByteBufUtils.readVarInt(buf, 5));
	}

	@Override
	public void toBytes(ByteBuf buf) {
		ByteBufUtils.writeVarInt(buf, Float.floatToIntBits(change), 5);
	}
	
	public static class Handler implements IMessageHandler<MetroidPhazonChangePacket, IMessage> {
		@Override
		public IMessage onMessage(MetroidPhazonChangePacket message, MessageContext ctx) {
			if(FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER) {
				EntityPlayer player = ((NetHandlerPlayServer)ctx.netHandler).field_147369_b;
				message.handleServerSide(player);
			}
			return null;
		}
	}
	
	public void handleServerSide(EntityPlayer player) {
		MC3DataPlayer.get(player).phazon += change;
	}
}
