/*
 * Handles a client's request to fly its ship to another dimension. The server checks the dimension
 * against the ship map's planets and the dimension registry. It then carries the ship's saved
 * state across with the player and builds a new ship from that state on arrival.
 */
package cylatec.networking;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import cylatec.ShipGuiElements;
import cylatec.entity.item.EntityShip;
import cylatec.planets.Planet;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.Teleporter;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;

public class MetroidPlanetTravelPacket implements IMessage {
	
	private int dimension;
	
	public MetroidPlanetTravelPacket() {
		
	}
	
	public MetroidPlanetTravelPacket(int dimension) {
		this.dimension = dimension;
	}
	
	@Override
	public void fromBytes(ByteBuf buf) {
		dimension = ByteBufUtils.readVarInt(buf, 5);
	}

	@Override
	public void toBytes(ByteBuf buf) {
		ByteBufUtils.writeVarInt(buf, dimension, 5);
	}
	
	public static class Handler implements IMessageHandler<MetroidPlanetTravelPacket, IMessage> {
		@Override
		public IMessage onMessage(MetroidPlanetTravelPacket message, MessageContext ctx) {
			if(FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER) {
				EntityPlayer player = ((NetHandlerPlayServer)ctx.netHandler).field_147369_b;
				message.handleServerSide(player);
			}
			return null;
		}
	}
	
	/**
	 * Takes a player riding a ship to the dimension at the same x and z, without a portal. The ship
	 * is made again there with its owner, and sends the rider MetroidDimMountPacket until mounted.
	 * Only a registered dimension of a planet on the map is taken.
	 */
	public void handleServerSide(EntityPlayer player) {
		boolean planet = false;
		// The |= over every planet makes planet true if any entry's dimension matches. An empty
		// planet list leaves it false.
		for(Planet p : ShipGuiElements.milkyway.planets) planet |= p.dimension == dimension;
		// A request for the dimension the player is already in is refused, and so is one from a
		// player not riding an EntityShip.
		if(planet && DimensionManager.isDimensionRegistered(dimension) && player.field_70154_o instanceof EntityShip && player.field_71093_bK != dimension) {
			EntityShip ship = (EntityShip)player.field_70154_o;
			NBTTagCompound tag = new NBTTagCompound();
			// The ship's state is saved to NBT first, because the next lines dismount the player
			// and kill the old entity.
			ship.func_70014_b(tag);
			player.func_70078_a(null);
			ship.func_70106_y();
			MinecraftServer server = MinecraftServer.func_71276_C();
			WorldServer world = server.func_71218_a(dimension);
			// The Teleporter's placement method is overridden with an empty body, so no portal is
			// searched for or built, and the player stays wherever the transfer puts them.
			server.func_71203_ab().transferPlayerToDimension((EntityPlayerMP)player, dimension, new Teleporter(world) {
				@Override
				public void func_77185_a(Entity entity, double x, double y, double z, float yaw) {}
			});
			// The new ship is created at the player's position after the transfer, and
			// func_70037_a loads the saved fields into it.
			EntityShip arrived = new EntityShip(world, player.field_70165_t, player.field_70163_u, player.field_70161_v);
			arrived.func_70037_a(tag);
			world.func_72838_d(arrived);
			player.func_70078_a(arrived);
			arrived.setNeedsMounting();
		}
	}
}
