/*
 * Sends the index of a beam type to the server, where it is applied to the beam item the player is
 * holding. The client builds the packet with the index, and toBytes writes it as a var-int of up
 * to five bytes. On the server, the handler finds the sending player through the play net handler
 * and calls handleServerSide, which stores the index as the held stack's damage once every check
 * passes.
 */
package cylatec.networking;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import cylatec.api.BeamType;
import cylatec.init.MC3Items;
import cylatec.items.Beam;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetHandlerPlayServer;

public class MetroidBeamPacket implements IMessage {
	
	private int beam;
	
	public MetroidBeamPacket() {
		
	}
	
	public MetroidBeamPacket(int beam) {
		this.beam = beam;
	}
	
	@Override
	public void fromBytes(ByteBuf buf) {
		beam = ByteBufUtils.readVarInt(buf, 5);
	}

	@Override
	public void toBytes(ByteBuf buf) {
		ByteBufUtils.writeVarInt(buf, beam, 5);
	}
	
	public static class Handler implements IMessageHandler<MetroidBeamPacket, IMessage> {
		@Override
		public IMessage onMessage(MetroidBeamPacket message, MessageContext ctx) {
			if(FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER) {
				EntityPlayer player = ((NetHandlerPlayServer)ctx.netHandler).field_147369_b;
				message.handleServerSide(player);
			}
			return null;
		}
	}
	
	// Switches the held beam to the BeamType index, only when its upgrades allow that type
	public void handleServerSide(EntityPlayer player) {
		ItemStack stack = player.func_70694_bm();
		// The range check runs before Beam.hasBeam, so an index below zero or at least
		// BeamType.getTypes() is turned away before it reaches the stack.
		if(stack != null && stack.func_77973_b() == MC3Items.beam && beam >= 0 && beam < BeamType.getTypes() && Beam.hasBeam(stack, beam)) {
			stack.func_77964_b(beam);
		}
	}
}
