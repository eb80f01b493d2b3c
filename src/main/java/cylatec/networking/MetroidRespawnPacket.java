/*
 * An empty request from the client to respawn the sending player. The handler finds the player
 * through the play net handler and hands it to the server's config manager.
 */
package cylatec.networking;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;

public class MetroidRespawnPacket implements IMessage {
	
	public MetroidRespawnPacket() {
		
	}
	
	@Override
	public void fromBytes(ByteBuf buf) {
		
	}

	@Override
	public void toBytes(ByteBuf buf) {
		
	}
	
	public static class Handler implements IMessageHandler<MetroidRespawnPacket, IMessage> {
		@Override
		public IMessage onMessage(MetroidRespawnPacket message, MessageContext ctx) {
			if(FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER) {
				EntityPlayer player = ((NetHandlerPlayServer)ctx.netHandler).field_147369_b;
				message.handleServerSide(player);
			}
			return null;
		}
	}
	
	// Sent when the credits close: the player respawns in the overworld as after the end's credits
	public void handleServerSide(EntityPlayer player) {
		// The true flag makes the respawned player a copy that keeps its inventory and experience,
		// unlike a respawn after death. Dimension 0 is the overworld.
		MinecraftServer.func_71276_C().func_71203_ab().func_72368_a((EntityPlayerMP)player, 0, true);
	}
}
