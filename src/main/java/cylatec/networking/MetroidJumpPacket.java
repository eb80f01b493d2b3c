/*
 * An empty request from the client for another jump. The server checks the sender's boots and,
 * when they allow it, sets the upward motion, clears the fall distance and marks the velocity as
 * changed.
 */
package cylatec.networking;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import cylatec.api.item.IMetroidArmor;
import cylatec.armor.MetroidArmorHelper;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetHandlerPlayServer;

public class MetroidJumpPacket implements IMessage {
	
	public MetroidJumpPacket() {
		
	}
	
	@Override
	public void fromBytes(ByteBuf buf) {
		
	}

	@Override
	public void toBytes(ByteBuf buf) {
		
	}
	
	public static class Handler implements IMessageHandler<MetroidJumpPacket, IMessage> {
		@Override
		public IMessage onMessage(MetroidJumpPacket message, MessageContext ctx) {
			if(FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER) {
				EntityPlayer player = ((NetHandlerPlayServer)ctx.netHandler).field_147369_b;
				message.handleServerSide(player);
			}
			return null;
		}
	}
	
	// Space jump: a jump in mid-air with the "spacejump" boots, sent back to the client as a velocity change
	public void handleServerSide(EntityPlayer player) {
		// Armor slot 0 holds the boots.
		ItemStack boots = player.func_82169_q(0);
		if(!player.field_70122_E && MetroidArmorHelper.isMetroidArmor(boots) && ((IMetroidArmor)boots.func_77973_b()).hasUpgrade(boots, "spacejump")) {
			// 0.42 is the vanilla jump speed, so each mid-air jump rises like a normal one.
			player.field_70181_x = 0.42D;
			// Clearing the fall distance means the height fallen before a space jump deals no
			// damage on landing.
			player.field_70143_R = 0F;
			player.field_70133_I = true;
		}
	}
}
