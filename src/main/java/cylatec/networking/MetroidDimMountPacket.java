/*
 * Is one half of a handshake that seats a player on a ship after a world change. The server sends
 * the ship's entity id as a var-int. The client replies once it has found that ship in its own
 * world.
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

import cylatec.Main;
import cylatec.entity.item.EntityShip;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class MetroidDimMountPacket implements IMessage {
	
	private int shipId;
	
	public MetroidDimMountPacket() {
		
	}
	
	public MetroidDimMountPacket(EntityShip ship) {
		this.shipId = ship.func_145782_y();
	}
	
	@Override
	public void fromBytes(ByteBuf buf) {
		shipId = ByteBufUtils.readVarInt(buf, 5);
	}

	@Override
	public void toBytes(ByteBuf buf) {
		ByteBufUtils.writeVarInt(buf, shipId, 5);
	}
	
	public static class Handler implements IMessageHandler<MetroidDimMountPacket, IMessage> {
		@Override
		public IMessage onMessage(MetroidDimMountPacket message, MessageContext ctx) {
			if(FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT) {
				message.handleClientSide();
			}
			return null;
		}
	}
	
	// Once the client has the ship, seats the local player on it and answers with MetroidMountedPacket
	@SideOnly(Side.CLIENT)
	public void handleClientSide() {
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		Entity ship = Minecraft.func_71410_x().field_71441_e.func_73045_a(shipId);
		if(ship instanceof EntityShip) {
			// The check keeps the client from mounting again when a repeated packet arrives after
			// the player is already on this ship. The reply is still sent in that case.
			if(player.field_70154_o != ship) player.func_70078_a(ship);
			Main.network.sendToServer(new MetroidMountedPacket());
		}
	}
}
