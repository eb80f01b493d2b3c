/*
 * Carries one credits branch number to the client and opens GuiCredits with it there. The number
 * is written and read as a VarInt of at most 5 bytes, and the handler acts only when the effective
 * side is the client.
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

import cylatec.client.gui.GuiCredits;

import net.minecraft.client.Minecraft;

public class MetroidWinGamePacket implements IMessage {
	
	private int branch;
	
	/**
	 * Needed by the network code, which builds an empty message before fromBytes fills branch.
	 */
	public MetroidWinGamePacket() {
		
	}
	
	// The credits branch 0 to 2, which picks the credits music
	public MetroidWinGamePacket(int branch) {
		this.branch = branch;
	}
	
	@Override
	public void fromBytes(ByteBuf buf) {
		branch = ByteBufUtils.readVarInt(buf, 5);
	}

	@Override
	public void toBytes(ByteBuf buf) {
		ByteBufUtils.writeVarInt(buf, branch, 5);
	}
	
	public static class Handler implements IMessageHandler<MetroidWinGamePacket, IMessage> {
		@Override
		public IMessage onMessage(MetroidWinGamePacket message, MessageContext ctx) {
			if(FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT) {
				message.handleClientSide();
			}
			// No reply message is sent.
			return null;
		}
	}
	
	@SideOnly(Side.CLIENT)
	public void handleClientSide() {
		Minecraft.func_71410_x().func_147108_a(new GuiCredits(branch));
	}
}
