package cylatec.networking;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import cylatec.api.VisorType;
import cylatec.api.block.IBlockLockable;
import cylatec.api.data.LockType;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.NetHandlerPlayServer;

/**
 * Client to server lock request; the same object is kept in locks as the player's current lock.
 */
public class MetroidLockPacket implements IMessage {
	
	/**
	 * The lock each player holds on the server: a living entity's id, or a lockable block's
	 * coordinates with entityId -1. A failed lock removes the entry.
	 */
	public static final Map<UUID, MetroidLockPacket> locks = new HashMap<UUID, MetroidLockPacket>();
	
	/**
	 * -1 marks a block lock, and only then do x, y and z matter.
	 */
	public int entityId = -1;
	public int x, y, z;
	public int visor;
	
	public MetroidLockPacket() {
		
	}
	
	public MetroidLockPacket(int entityId, int x, int y, int z, int visor) {
		this.entityId = entityId;
		this.x = x;
		this.y = y;
		this.z = z;
		this.visor = visor;
	}
	
	@Override
	public void fromBytes(ByteBuf buf) {
		// Plain ints, not varints, so -1 and negative coordinates always take four bytes each.
		entityId = buf.readInt();
		x = buf.readInt();
		y = buf.readInt();
		z = buf.readInt();
		visor = ByteBufUtils.readVarInt(buf, 5);
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(entityId);
		buf.writeInt(x);
		buf.writeInt(y);
		buf.writeInt(z);
		ByteBufUtils.writeVarInt(buf, visor, 5);
	}
	
	public static class Handler implements IMessageHandler<MetroidLockPacket, IMessage> {
		@Override
		public IMessage onMessage(MetroidLockPacket message, MessageContext ctx) {
			if(FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER) {
				EntityPlayer player = ((NetHandlerPlayServer)ctx.netHandler).field_147369_b;
				message.handleServerSide(player);
			}
			return null;
		}
	}
	
	// The living entity the player has locked on, handed to the homing shots; null without one.
	public static EntityLivingBase lockedEntity(EntityPlayer player) {
		MetroidLockPacket lock = locks.get(player.func_110124_au());
		// A block lock gives null, and so does an entity lock whose entity is gone or not loaded.
		Entity entity = lock == null || lock.entityId == -1 ? null : player.field_70170_p.func_73045_a(lock.entityId);
		return entity instanceof EntityLivingBase ? (EntityLivingBase)entity : null;
	}

	// Living entities always lock; a block locks when its onLock answers other than NONE for the visor
	public void handleServerSide(EntityPlayer player) {
		LockType lock = LockType.NONE;
		// Any living entity in the sender's world locks; another kind of entity or an unknown id
		// leaves NONE.
		if(entityId != -1) {
			if(player.field_70170_p.func_73045_a(entityId) instanceof EntityLivingBase) lock = LockType.NORMAL;
		} else {
			Block block = player.field_70170_p.func_147439_a(x, y, z);
			// Blocks that are not IBlockLockable leave NONE; the visor index is mapped through
			// VisorType.getType.
			if(block instanceof IBlockLockable) lock = ((IBlockLockable)block).onLock(player, VisorType.getType(visor), x, y, z);
		}
		// NONE clears any earlier lock, so a missed lock never keeps an old target; any other
		// result replaces it with this packet.
		if(lock == LockType.NONE) locks.remove(player.func_110124_au());
		else locks.put(player.func_110124_au(), this);
	}
}
