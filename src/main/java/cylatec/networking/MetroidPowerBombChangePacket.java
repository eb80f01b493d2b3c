/*
 * Keeps the power bomb count of a held beam item in step between client and server. The client
 * constructor changes the held beam's count locally and stores the amount, and toBytes sends it as
 * a varint. On the server, Handler takes the sending player, and handleServerSide applies the
 * change to that player's held beam.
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

import cylatec.init.MC3Items;
import cylatec.items.Beam;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetHandlerPlayServer;

public class MetroidPowerBombChangePacket implements IMessage {
	
	private int change;
	
	public MetroidPowerBombChangePacket() {
		
	}
	
	@SideOnly(Side.CLIENT)
	public MetroidPowerBombChangePacket(int amount) {
		this.change = amount;
		// The change is applied locally as soon as the message is built, before sending. Nothing
		// happens locally if the hand is empty or holds another item.
		ItemStack stack = Minecraft.func_71410_x().field_71439_g.func_70694_bm();
		if(stack != null && stack.func_77973_b() == MC3Items.beam) {
			Beam.changePowerBombs(stack, change);
		}
	}
	
	@Override
	public void fromBytes(ByteBuf buf) {
		// Five varint bytes hold any int, including negative amounts.
		this.change = ByteBufUtils.readVarInt(buf, 5);
	}

	@Override
	public void toBytes(ByteBuf buf) {
		ByteBufUtils.writeVarInt(buf, change, 5);
	}
	
	public static class Handler implements IMessageHandler<MetroidPowerBombChangePacket, IMessage> {
		@Override
		public IMessage onMessage(MetroidPowerBombChangePacket message, MessageContext ctx) {
			if(FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER) {
				EntityPlayer player = ((NetHandlerPlayServer)ctx.netHandler).field_147369_b;
				message.handleServerSide(player);
			}
			return null;
		}
	}
	
	public void handleServerSide(EntityPlayer player) {
		// The server checks its own view of the held item, so the change is dropped if the player
		// is no longer holding the beam.
		ItemStack stack = player.func_70694_bm();
		if(stack != null && stack.func_77973_b() == MC3Items.beam) {
			// The client may only spend: an amount to add is not taken from it.
			Beam.changePowerBombs(stack, Math.min(change, 0));
		}
	}
}
