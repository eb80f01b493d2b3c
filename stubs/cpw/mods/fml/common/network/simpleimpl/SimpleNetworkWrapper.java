// Stand-in for FML 1.7.10's SimpleNetworkWrapper: in-process loopback; a message is written with its discriminator and toBytes, read into a new instance with fromBytes and given to the receiving side's handler under that effective side. sendTo is handled only in a client process whose player is the addressee (a dedicated server's clients are remote); sendToServer comes from the server player named like the client player.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public class SimpleNetworkWrapper {
	private final String channel;
	private final Map<Class<?>, Integer> discriminators = new HashMap<Class<?>, Integer>();
	private final Map<Integer, Class<? extends IMessage>> types = new HashMap<Integer, Class<? extends IMessage>>();
	private final Map<Side, Map<Integer, IMessageHandler>> handlers = new EnumMap<Side, Map<Integer, IMessageHandler>>(Side.class);
	public SimpleNetworkWrapper(String channel) { this.channel = channel; for(Side s : Side.values()) handlers.put(s, new HashMap<Integer, IMessageHandler>()); }
	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> type, int discriminator, Side side) {
		discriminators.put(type, discriminator);
		types.put(discriminator, type);
		try { handlers.get(side).put(discriminator, handler.newInstance()); } catch(Exception e) { throw new RuntimeException(e); }
	}
	public void sendTo(IMessage message, EntityPlayerMP player) {
		ByteBuf buf = encode(message);
		if(FMLCommonHandler.instance().getSide() == Side.CLIENT && Minecraft.func_71410_x().field_71439_g != null && Minecraft.func_71410_x().field_71439_g.func_70005_c_().equals(player.func_70005_c_())) deliver(buf, Side.CLIENT, new MessageContext(null));
	}
	public void sendToServer(IMessage message) {
		ByteBuf buf = encode(message);
		EntityPlayerMP sender = MinecraftServer.func_71276_C().func_71203_ab().func_152612_a(Minecraft.func_71410_x().field_71439_g.func_70005_c_());
		deliver(buf, Side.SERVER, new MessageContext(sender.field_71135_a));
	}
	private ByteBuf encode(IMessage message) {
		Integer d = discriminators.get(message.getClass());
		if(d == null) throw new RuntimeException("Undefined discriminator for message type " + message.getClass().getSimpleName() + " in channel " + channel);
		ByteBuf buf = Unpooled.buffer();
		buf.writeByte(d);
		message.toBytes(buf);
		return buf;
	}
	private void deliver(ByteBuf buf, Side side, MessageContext ctx) {
		int d = buf.readByte();
		IMessageHandler handler = handlers.get(side).get(d);
		if(handler == null) return;
		IMessage message;
		try { message = types.get(d).newInstance(); } catch(Exception e) { throw new RuntimeException(e); }
		message.fromBytes(buf);
		FMLCommonHandler fml = FMLCommonHandler.instance();
		Side before = fml.effectiveSide;
		fml.effectiveSide = side;
		// In this stub the handler runs at once on the sender's thread and any reply it returns is
		// dropped; FML runs it on a network thread and sends the reply back.
		try { handler.onMessage(message, ctx); } finally { fml.effectiveSide = before; }
	}
}
