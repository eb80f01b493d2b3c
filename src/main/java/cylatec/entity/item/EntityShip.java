/*
 * Implements a large rideable, player-owned ship entity. On the server each tick it holds a Forge
 * entity chunk ticket, reissued when the ship changes world, then applies damped motion from the
 * rider's movement input, jump state and the externally set moveDown flag. The owner's UUID and
 * name decide who may break it: the owner's hit, or an operator's, drops it as an item carrying
 * the owner data, while other players get a refusal message. At spawn the server sends the owner's
 * entity ID so the client can resolve the owner UUID, and a rider's click on the client opens the
 * ship map.
 */
package cylatec.entity.item;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

import cylatec.Main;
import cylatec.api.entity.IEntityShip;
import cylatec.client.gui.GuiShipMap;
import cylatec.init.MC3Items;
import cylatec.networking.MetroidDimMountPacket;

import micdoodle8.mods.galacticraft.api.entity.IAntiGrav;

import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MC3EntityHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.ChunkCoordIntPair;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.ForgeChunkManager;

public class EntityShip extends Entity implements IEntityAdditionalSpawnData, IEntityShip, IAntiGrav
{
	private UUID owner = null;
	/**
	 * While false, every tick resends a MetroidDimMountPacket to a server-side player rider, until
	 * setMounted is called.
	 */
	private boolean mounted = true;
	private boolean initchunk = true;
	private ForgeChunkManager.Ticket ticket;
	/**
	 * World the current ticket was requested in; a mismatch makes the next tick request a new
	 * ticket.
	 */
	private World prevWorld;
	private String ownerName = null;
	/**
	 * Cleared at the end of every tick, so it must be set again each tick to keep descending.
	 */
	public boolean moveDown = false;

	public EntityShip(final World world, final double x, final double y, final double z)
	{
		super(world);
		func_70107_b(x, y, z);
		setup();
	}

	public EntityShip(final World world, final double x, final double y, final double z, final EntityPlayer placer)
	{
		super(world);
		func_70107_b(x, y, z);
		owner = placer.func_146103_bH().getId();
		ownerName = placer.func_70005_c_();
		setup();
	}
	
	public boolean belongsToPlayer(EntityPlayer player)
	{
		return owner != null && owner.equals(player.func_146103_bH().getId());
	}
	
	public String getOwner()
	{
		// Prefers the stored name, falls back to the UUID as text, and returns null when neither
		// is known.
		return ownerName == null ? owner == null ? null : owner.toString() : ownerName;
	}

	private void setup()
	{
		field_70159_w = 0D;
		field_70181_x = 0D;
		field_70179_y = 0D;
		field_70178_ae = true;
		// Makes the ship 10 wide and 4 tall.
		func_70105_a(10F, 4.0F);
		field_70156_m = true;
	}

	@Override
	protected boolean func_70041_e_()
	{
		return false;
	}

	@Override
	public AxisAlignedBB func_70114_g(Entity entity)
	{
		return entity.field_70121_D;
	}

	@Override
	public AxisAlignedBB func_70046_E()
	{
		return this.field_70121_D;
	}

	@Override
	public boolean func_70067_L()
	{
		return true;
	}

	public EntityShip(final World world)
	{
		super(world);
		setup();
	}

	@Override
	protected void func_70088_a()
	{
		// Slot 17 holds ticks since the last hit and slot 18 the damage taken, read and written by
		// the accessors near the end of the class.
		field_70180_af.func_75682_a(17, new Integer(0));
		field_70180_af.func_75682_a(18, new Float(0.0F));
	}

	@Override
	public void func_70106_y()
	{
		super.func_70106_y();
		// A ship that goes hands its chunk ticket back.
		if (ticket != null) ForgeChunkManager.releaseTicket(ticket);
	}

	@Override
	public void func_70071_h_()
	{
		// Server only: a ticket is requested on the first tick and again after a world change,
		// with the old one released first so only one is held.
		if (!field_70170_p.field_72995_K && (ticket == null || field_70170_p != prevWorld))
		{
			if (ticket != null) ForgeChunkManager.releaseTicket(ticket);
			ticket = ForgeChunkManager.requestTicket(Main.instance, field_70170_p, ForgeChunkManager.Type.ENTITY);
			ticket.bindEntity(this);
			prevWorld = field_70170_p;
			// Forces the chunk holding the ship when the ticket is issued; x of -5 floors to chunk
			// -1. This runs only when the ticket is reissued, not as the ship moves.
			ForgeChunkManager.forceChunk(ticket, new ChunkCoordIntPair(MathHelper.func_76128_c(field_70165_t/16D),MathHelper.func_76128_c(field_70161_v/16D)));
		}
		super.func_70071_h_();
		// The hit timer and damage counter each fall by one per tick until they reach zero.
		if (this.getTimeSinceHit() > 0)
			this.setTimeSinceHit(this.getTimeSinceHit() - 1);
		if (this.getDamageTaken() > 0.0F)
			this.setDamageTaken(this.getDamageTaken() - 1.0F);

		// Drops the reference to a dead rider so it is no longer steered or positioned.
		if (field_70153_n != null && field_70153_n.field_70128_L)
			field_70153_n = null;

		// Motion decays to 90% per tick, so with no input a speed of 1.0 becomes 0.9, then 0.81.
		field_70159_w *= 0.9D;
		field_70181_x *= 0.9D;
		field_70179_y *= 0.9D;

		if (field_70153_n != null && field_70153_n instanceof EntityLivingBase)
		{
			EntityLivingBase rider = (EntityLivingBase) field_70153_n;

			// Forward input pushes along the ship's yaw: at yaw 0 a forward value of 1 adds 0.2 to
			// z motion. Strafe turns the ship 4 degrees per tick per unit.
			field_70159_w += -Math.sin(field_70177_z * (float)Math.PI / 180.0F) * rider.field_70701_bs * 0.2D;
			field_70179_y += Math.cos(field_70177_z * (float)Math.PI / 180.0F) * rider.field_70701_bs * 0.2D;
			field_70177_z += rider.field_70702_br * -4F;

			// Jumping adds 0.2 upward and moveDown subtracts 0.2, so both together cancel out.
			if (MC3EntityHelper.isJumping(rider)) 
				field_70181_x += 0.2D;
			
			if (moveDown) field_70181_x -= 0.2D;
		}
		
		moveDown = false;

		func_70091_d(field_70159_w, field_70181_x, field_70179_y);
		func_70101_b(field_70177_z, field_70125_A);
		func_70107_b(field_70165_t, field_70163_u, field_70161_v);

		// Sent every tick while the mounted flag is false.
		if(!mounted && field_70153_n instanceof EntityPlayerMP) Main.network.sendTo(new MetroidDimMountPacket(this), (EntityPlayerMP) field_70153_n);
	}

	@Override
	public boolean func_70072_I()
	{
		return this.field_70170_p.func_72918_a(this.field_70121_D, Material.field_151586_h, this);
	}

	public void dropShipAsItem()
	{
		// The item's tag uses the keys ownerLeast and ownerMost, unlike the lowercase keys used by
		// func_70014_b.
		ItemStack ship = new ItemStack(MC3Items.ship);
		NBTTagCompound tag = new NBTTagCompound();

		if (owner != null)
		{
			tag.func_74772_a("ownerLeast", owner.getLeastSignificantBits());
			tag.func_74772_a("ownerMost", owner.getMostSignificantBits());
			if (ownerName != null) tag.func_74778_a("owner", ownerName);
		}
		
		ship.func_77982_d(tag);
		func_70099_a(ship, 0.0F);
		// Killing the ship also releases its chunk ticket through func_70106_y.
		func_70106_y();
	}

	@Override
	public boolean func_70097_a(DamageSource source, float damage)
	{
		if (this.func_85032_ar())
			return false;
		else if (!field_70170_p.field_72995_K && !field_70128_L)
		{
			Entity attacker = source.func_76346_g();

			if (attacker != null)
			{
				Main.logger.info(attacker.getClass().getName());

				// Players are matched by profile ID and other attackers by persistent ID against
				// the owner UUID.
				if (attacker instanceof EntityPlayer ? ((EntityPlayer)attacker).func_146103_bH().getId().equals(owner) : attacker.getPersistentID().equals(owner))
				{
					dropShipAsItem();
					return true;
				}
				else if(attacker instanceof EntityPlayer)
				{
					EntityPlayer player = (EntityPlayer)attacker;
					
					// A player passing the level 2 permission check can break anyone's ship and is
					// told so.
					if(player.func_70003_b(2, ""))
					{
						player.func_145747_a(new ChatComponentTranslation("msg.removeop"));
						dropShipAsItem();
						return true;
					}
					
					player.func_145747_a(new ChatComponentTranslation("msg.shipnotyours"));
				}
			}
		}

		// A hit that does not break the ship leaves it unharmed, because no damage is stored here.
		return false;
	}

	@Override
	public void func_70014_b(NBTTagCompound tag)
	{
		if (owner != null)
		{
			// The UUID is stored as two longs, and on read the type code 4 (long) is required for
			// both before the owner is restored.
			tag.func_74772_a("ownerleast", owner.getLeastSignificantBits());
			tag.func_74772_a("ownermost", owner.getMostSignificantBits());
			if (ownerName != null) tag.func_74778_a("owner", ownerName);
		}
	}

	@Override
	public void func_70037_a(NBTTagCompound tag)
	{
		if (tag.func_150297_b("ownerleast", 4) && tag.func_150297_b("ownermost", 4))
		{
			owner = new UUID(tag.func_74763_f("ownermost"), tag.func_74763_f("ownerleast"));
			if (tag.func_74764_b("owner")) ownerName = tag.func_74779_i("owner");
		}
	}

	@Override
	public boolean func_70075_an()
	{
		return false;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public float func_70053_R()
	{
		return 5.0F;
	}

	@Override
	public void func_70043_V()
	{
		if (this.field_70153_n != null)
		{
			// The rider sits 2.25 blocks ahead along the yaw; at yaw 90 that gives x offset -2.25
			// and z offset about 0.
			double offX = -Math.sin(field_70177_z * (float)Math.PI / 180.0F) * 2.25;
			double offZ = Math.cos(field_70177_z * (float)Math.PI / 180.0F) * 2.25;

			// Height is the ship's mount offset of 1.5 plus the rider's own offset.
			field_70153_n.func_70107_b(field_70165_t + offX, field_70163_u + func_70042_X() + field_70153_n.func_70033_W(), field_70161_v + offZ);
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_70056_a(double x, double y, double z, float yaw, float pitch, int steps)
	{
		// Server position updates are applied at once, ignoring the interpolation step count.
		func_70107_b(x, y, z);
		this.func_70101_b(yaw, pitch);
	}

	@Override
	public boolean func_130002_c(EntityPlayer player)
	{
		// While another player rides, a click is consumed without mounting. Only the server
		// performs the mount; on the client the rider's click opens the ship's map.
		if(field_70153_n != null && field_70153_n instanceof EntityPlayer && field_70153_n != player) return true;
		// Mounting happens only on the server; the client picks up the result through normal sync.
		if(!field_70170_p.field_72995_K) player.func_70078_a(this);
		else if(field_70153_n == player) openMap();
		return true;
	}

	@SideOnly(Side.CLIENT)
	private void openMap()
	{
		Minecraft.func_71410_x().func_147108_a(new GuiShipMap());
	}

	@Override
	public boolean canRiderInteract()
	{
		return true;
	}

	@Override
	public double func_70042_X()
	{
		return 1.5D;
	}

	@Override
	public void writeSpawnData(ByteBuf buffer)
	{
		Entity owner = null;

		if (this.owner != null)
			for(WorldServer world : MinecraftServer.func_71276_C().field_71305_c)
			{
				for(Object entity : world.field_72996_f)
					if(((Entity)entity).getPersistentID().equals(this.owner))
					{
						owner = (Entity) entity;
						break;
					}
				
				if(owner != null) break;
			}

		int id = 0;

		if (owner != null) id = owner.func_145782_y();

		// Writes 0 when the owner is not loaded; the client then finds no entity and leaves owner
		// unset.
		ByteBufUtils.writeVarInt(buffer, id, 4);
	}

	@Override
	public void readSpawnData(ByteBuf buffer) 
	{
		int id = ByteBufUtils.readVarInt(buffer, 4);
		Entity owner = this.field_70170_p.func_73045_a(id);

		// Only the UUID is restored on the client; ownerName stays null there.
		if (owner != null) this.owner = owner.func_110124_au();
	}

	public void setDamageTaken(float damage)
	{
		field_70180_af.func_75692_b(18, damage);
	}

	public float getDamageTaken()
	{
		return field_70180_af.func_111145_d(18);
	}

	public void setTimeSinceHit(int time)
	{
		field_70180_af.func_75692_b(17, time);
	}

	public int getTimeSinceHit()
	{
		return field_70180_af.func_75679_c(17);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_70057_ab()
	{
		// Restarts the hit timer at 10 ticks and multiplies the damage counter by 11, so 1.0
		// becomes 11.0.
		this.setTimeSinceHit(10);
		this.setDamageTaken(this.getDamageTaken() * 11.0F);
	}

	@Override
	public void setNeedsMounting()
	{
		mounted = false;
	}

	@Override
	public void setMounted()
	{
		mounted = true;
	}

	public void setOwner(UUID owner, String ownerName) 
	{
		this.owner = owner;
		this.ownerName = ownerName;
	}

	// A ticket saved with the world is handed back here on load, so the ship keeps just that one.
	public void setTicket(ForgeChunkManager.Ticket ticket)
	{
		this.ticket = ticket;
		// Recording the current world stops the next tick from requesting a second ticket.
		prevWorld = field_70170_p;
	}

	@Override
	protected void func_70069_a(float distance) {}

	@Override
	protected void func_70064_a(double y, boolean onGround) {}
}
