/*
 * Carries a fire request from the client to the server: the charge as a var-int and a flag for a
 * missile. The server handler finds the sending player and passes both values, along with the held
 * stack, to Beam.fire.
 */
package cylatec.networking;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import cylatec.MC3Data;
import cylatec.items.Beam;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.NetHandlerPlayServer;

public class MetroidFirePacket implements IMessage {
	
	private int charge;
	private boolean missile;
	
	public MetroidFirePacket() {
		
	}
	
	public MetroidFirePacket(int charge, boolean missile) {
		this.charge = charge;
		this.missile = missile;
	}
	
	@Override
	public void fromBytes(ByteBuf buf) {
		// charge is read before missile, the same order toBytes writes them in.
		charge = ByteBufUtils.readVarInt(buf, 5);
		missile = buf.readBoolean();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		ByteBufUtils.writeVarInt(buf, charge, 5);
		buf.writeBoolean(missile);
	}
	
	public static class Handler implements IMessageHandler<MetroidFirePacket, IMessage> {
		@Override
		public IMessage onMessage(MetroidFirePacket message, MessageContext ctx) {
			if(FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER) {
				EntityPlayer player = ((NetHandlerPlayServer)ctx.netHandler).field_147369_b;
				message.handleServerSide(player);
			}
			return null;
		}
	}
	
	// Fires the held beam with the charge counted on the client; frozen players can't fire
	public void handleServerSide(EntityPlayer player) {
		// frozen is the same MC3Data value that MetroidDataSyncPacket sends to clients. Zero or
		// less lets the shot through.
		if(MC3Data.get(player).frozen <= 0) {
			Beam.fire(player, player.func_70694_bm(), charge, missile);
		}
	}
}
