/*
 * Sends a snapshot of a player's MC3DataPlayer state from server to client. The server builds the
 * message from the player and toBytes writes the fields. On the client, fromBytes reads them back
 * and handleClientSide copies them onto the local player's record, replacing its properties tag.
 * fromBytes must read in exactly the order toBytes writes.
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

import cylatec.HyperType;
import cylatec.MC3DataPlayer;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

public class MetroidLogPacket implements IMessage {
	
	private NBTTagCompound tag;
	private int entityId = 0;
	private boolean player = false;
	private boolean morph = false;
	private boolean screw = false;
	private int frozen = 0;
	private byte darkRes;
	private float phazon;
	private byte boost = 0;
	private byte hyper;
	
	/**
	 * Used on the receiving side, where fromBytes overwrites every field it reads.
	 */
	public MetroidLogPacket() {
		tag = new NBTTagCompound();
	}
	
	public MetroidLogPacket(EntityPlayer player) {
		MC3DataPlayer prop = MC3DataPlayer.get(player);
		this.tag = prop.properties;
		this.morph = prop.morph;
		this.screw = prop.screw;
		this.boost = prop.boost;
		this.frozen = prop.frozen;
		this.darkRes = prop.darkRes;
		// The hyper type travels as its enum ordinal in one byte. handleClientSide maps it back
		// through HyperType.values(), so both sides need the same enum order.
		this.hyper = (byte)prop.hyperType.ordinal();
		this.phazon = prop.phazon;
	}
	
	@Override
	public void fromBytes(ByteBuf buf) {
		tag = ByteBufUtils.readTag(buf);
		// Both sides cap frozen at four varint bytes, so the limits in toBytes and fromBytes must
		// match.
		frozen = ByteBufUtils.readVarInt(buf, 4);
		darkRes = buf.readByte();
		morph = buf.readBoolean();
		screw = buf.readBoolean();
		hyper = buf.readByte();
		boost = buf.readByte();
		// Phazon travels as its raw float bits in a varint of up to five bytes, enough for any
		// 32-bit pattern. For example, 1.0f becomes 0x3F800000 and is restored exactly.
		phazon = Float.intBitsToFloat(ByteBufUtils.readVarInt(buf, 5));
	}

	@Override
	public void toBytes(ByteBuf buf) {
		ByteBufUtils.writeTag(buf, tag);
		ByteBufUtils.writeVarInt(buf, frozen, 4);
		buf.writeBytes(new byte[] {darkRes});
		buf.writeBoolean(morph);
		buf.writeBoolean(screw);
		buf.writeBytes(new byte[] {hyper});
		buf.writeByte(boost);
		ByteBufUtils.writeVarInt(buf, Float.floatToIntBits(phazon), 5);
	}
	
	public static class Handler implements IMessageHandler<MetroidLogPacket, IMessage> {
		@Override
		public IMessage onMessage(MetroidLogPacket message, MessageContext ctx) {
			if(FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT) {
				message.handleClientSide();
			}
			return null;
		}
	}
	
	@SideOnly(Side.CLIENT)
	public void handleClientSide() {
		// The snapshot is always applied to the client's own player, whatever player it was built
		// from.
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		MC3DataPlayer prop = MC3DataPlayer.get(player);
		prop.properties = tag;
		prop.morph = morph;
		prop.screw = screw;
		prop.boost = boost;
		prop.frozen = frozen;
		prop.darkRes = darkRes;
		prop.hyperType = HyperType.values()[hyper];
		prop.phazon = phazon;
	}
}
