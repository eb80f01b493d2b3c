/*
 * Carries a channel name and a raw byte payload from client to server. The client constructors
 * fill the channel and data. toBytes writes the channel string, a short length and the bytes, and
 * fromBytes reads them back. The server Handler passes the sending player to handleServerSide,
 * which acts only on the dark beacon channel.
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

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import cylatec.ContainerDarkBeacon;
import cylatec.Main;
import cylatec.tileentity.TileEntityDarkBeacon;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;

public class MetroidPayloadPacket implements IMessage {
	private String channel;
	private int length;
	private byte[] data;
	
	public MetroidPayloadPacket() {
		
	}
	
	@SideOnly(Side.CLIENT)
	public MetroidPayloadPacket(String channel, ByteBuf buffer) {
		// Uses the buffer's whole backing array, not just its readable bytes, so the buffer must
		// expose an accessible array.
		this(channel, buffer.array());
	}
	
	@SideOnly(Side.CLIENT)
	public MetroidPayloadPacket(String channel, byte[] data) {
		this.channel = channel;
		this.data = data;

		if (data != null)
		{
			this.length = data.length;

			// Lengths of 32767 or more are rejected because the length travels as a short. A null
			// data array leaves the length at 0, and no bytes are sent.
			if (this.length >= 32767)
			{
				throw new IllegalArgumentException("Payload may not be larger than 32k");
			}
		}
	}
	
	public void fromBytes(ByteBuf buf) {
		this.channel = ByteBufUtils.readUTF8String(buf);
		this.length = buf.readShort();

		// A length of zero, or a negative short, leaves data null. handleServerSide then fails
		// when reading it and logs the error.
		if (this.length > 0 && this.length < 32767)
		{
			this.data = new byte[this.length];
			buf.readBytes(this.data);
		}
	}

	public void toBytes(ByteBuf buf) {
		ByteBufUtils.writeUTF8String(buf, this.channel);
		buf.writeShort(this.length);

		if (this.data != null)
		{
			buf.writeBytes(this.data);
		}
	}
	
	public void handleServerSide(EntityPlayer player) {
		// The player's open container must be a dark beacon container; any other channel or
		// container is ignored.
		if("MC3|DarkBeacon".equals(this.channel) && player.field_71070_bA instanceof ContainerDarkBeacon) {
			try {
				// Payload holds the primary and secondary effect ids as two ints
				DataInputStream in = new DataInputStream(new ByteArrayInputStream(this.data));
				int primaryEffect = in.readInt();
				int secondaryEffect = in.readInt();
				ContainerDarkBeacon container = (ContainerDarkBeacon)player.field_71070_bA;
				Slot slot = container.func_75139_a(0);
				// Effects change only if slot 0 holds an item. One item is taken from it, then the
				// beacon's effects are set and it is marked dirty.
				if(slot.func_75216_d()) {
					slot.func_75209_a(1);
					TileEntityDarkBeacon beacon = container.func_148327_e();
					beacon.setPrimaryEffect(primaryEffect);
					beacon.setSecondaryEffect(secondaryEffect);
					beacon.func_70296_d();
				}
			} catch (Exception exception) {
				// Any failure, such as a payload shorter than eight bytes, is logged and the
				// request is dropped.
				Main.logger.error("Couldn\'t set dark beacon", exception);
			}
		}
	}
	
	public static class Handler implements IMessageHandler<MetroidPayloadPacket, IMessage> {
		@Override
		public IMessage onMessage(MetroidPayloadPacket message, MessageContext ctx) {
			if(FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER) {
				message.handleServerSide(ctx.getServerHandler().field_147369_b);
			}
			return null;
		}
	}
}
