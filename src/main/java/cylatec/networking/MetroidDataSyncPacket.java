/*
 * Copies an entity's extra state from its MC3Data and, for players, its MC3DataPlayer onto the
 * client's copy of that entity. The living-entity constructor takes the id, the frozen value and
 * darkRes. The player constructor calls it first, then sets the player flag and adds morph, screw,
 * boost, hyper and phazon. The flag is written before the player fields, so fromBytes knows
 * whether those fields follow.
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
import cylatec.MC3Data;
import cylatec.MC3DataPlayer;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class MetroidDataSyncPacket implements IMessage {
	
	/**
	 * The entity's network id, which the client uses to find its own instance.
	 */
	private int entityId = 0;
	private boolean player = false;
	private int frozen = 0;
	private byte darkRes;
	private boolean morph = false;
	private boolean screw = false;
	private byte boost = 0;
	private byte hyper;
	private float phazon;
	
	public MetroidDataSyncPacket() {
		
	}
	
	public MetroidDataSyncPacket(EntityLivingBase entity) {
		MC3Data data = MC3Data.get(entity);
		this.entityId = entity.func_145782_y();
		this.frozen = data.frozen;
		this.darkRes = data.darkRes;
	}
	
	public MetroidDataSyncPacket(EntityPlayer player) {
		this((EntityLivingBase)player);
		MC3DataPlayer prop = MC3DataPlayer.get(player);
		this.player = true;
		this.morph = prop.morph;
		this.screw = prop.screw;
		this.boost = prop.boost;
		// The enum travels as its ordinal in one byte, and the client maps it back through
		// HyperType.values(), so both sides must list the constants in the same order.
		this.hyper = (byte)prop.hyperType.ordinal();
		this.phazon = prop.phazon;
	}
	
	@Override
	public void fromBytes(ByteBuf buf) {
		entityId = ByteBufUtils.readVarInt(buf, 5);
		frozen = ByteBufUtils.readVarInt(buf, 5);
		darkRes = buf.readByte();
		player = buf.readBoolean();
		if(player) {
			morph = buf.readBoolean();
			screw = buf.readBoolean();
			// hyper is read before boost, matching the order toBytes writes them, not the order
			// the fields are declared in.
			hyper = buf.readByte();
			boost = buf.readByte();
			// The float travels as its raw bit pattern inside a var-int, and intBitsToFloat gives
			// back the exact same value.
			phazon = Float.intBitsToFloat(ByteBufUtils.readVarInt(buf, 5));
		}
	}

	@Override
	public void toBytes(ByteBuf buf) {
		ByteBufUtils.writeVarInt(buf, entityId, 5);
		ByteBufUtils.writeVarInt(buf, frozen, 5);
		buf.writeByte(darkRes);
		buf.writeBoolean(player);
		if(player) {
			buf.writeBoolean(morph);
			buf.writeBoolean(screw);
			buf.writeByte(hyper);
			buf.writeByte(boost);
			ByteBufUtils.writeVarInt(buf, Float.floatToIntBits(phazon), 5);
		}
	}
	
	public static class Handler implements IMessageHandler<MetroidDataSyncPacket, IMessage> {
		@Override
		public IMessage onMessage(MetroidDataSyncPacket message, MessageContext ctx) {
			if(FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT) {
				message.handleClientSide();
			}
			return null;
		}
	}
	
	// Writes the values into the client's copy of the entity, if the client has it
	@SideOnly(Side.CLIENT)
	public void handleClientSide() {
		Entity entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(entityId);
		if(entity instanceof EntityLivingBase) {
			MC3Data data = MC3Data.get((EntityLivingBase)entity);
			data.frozen = frozen;
			data.darkRes = darkRes;
		}
		// The player fields apply only when the packet was built from a player and the id also
		// resolves to a player on the client.
		if(player && entity instanceof EntityPlayer) {
			MC3DataPlayer prop = MC3DataPlayer.get((EntityPlayer)entity);
			prop.morph = morph;
			prop.screw = screw;
			prop.boost = boost;
			prop.hyperType = HyperType.values()[hyper];
			prop.phazon = phazon;
		}
	}
}
