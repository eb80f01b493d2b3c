/*
 * Keeps the state of one door block (open, locked with an owner id, powered, a mode byte and an
 * open-time counter) and spreads each change to the group of door blocks joined face to face. Each
 * changing method sets its own fields, then calls itself on each of the six neighbours holding
 * MC3Blocks.door. An early return, once a door already has the new state, ends the recursion.
 * State is saved to and loaded from NBT, and a copy without the owner goes to players through
 * update(), which first marks the group and then walks it sending packets. open, close, setMode
 * and setLocked return at once on the client, and canOpen maps an input bit mask to whether the
 * current mode allows opening.
 */
package cylatec.tileentity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import java.util.UUID;

import cylatec.api.data.DamageType;
import cylatec.init.MC3Blocks;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

/**
 * Every neighbour cast assumes that any block equal to MC3Blocks.door holds a TileEntityDoor at
 * that position, and every recursive method relies on this.
 */
public class TileEntityDoor extends TileEntity implements DamageType
{

	@Override
	@SideOnly(Side.CLIENT)
	public boolean shouldRenderInPass(int pass)
	{
		// Draws in render pass 0 only and is skipped in any other pass.
		return pass == 0;
	}

	public boolean canUpdate()
	{
		// Returning true keeps the periodic hook below running for this door.
		return true;
	}
	
	public TileEntityDoor()
	{
	}
	
	/**
	 * Set for the whole group by open() and cleared by close(), closeforced(), setMode() and
	 * powering.
	 */
	public boolean open;
	/**
	 * Mode byte read by canOpen(); open() turns modes 4 to 6 into 0 and 11 to 13 into 7 through
	 * setMode().
	 */
	public byte type;
	/**
	 * Compared against the opener's id in open() and setMode(); setLocked() overwrites it on both
	 * lock and unlock, and it is saved only when non-null.
	 */
	public UUID playerid;
	public boolean locked;
	/**
	 * Counts hook runs while open; reaching 100 closes the door, and every open and close resets
	 * it to 0.
	 */
	public byte timeopen;
	/**
	 * Holds the state pushed in by setPower(); while it is set, open() refuses and force-closes.
	 */
	public boolean powered;
	/**
	 * Per-walk flag: mark() sets it across the group and update(list) clears it as it sends.
	 */
	private boolean marked = false;
	
	@Override
	public void func_145845_h()
	{
		// Counting runs only on the server and only while open; clients learn of the close through
		// the packets that close() sends.
		if(open && !this.field_145850_b.field_72995_K)
		{
			timeopen++;
			// Example: opened with timeopen 0, the 100th run makes it 100 and close() runs, which
			// resets it to 0. 100 fits in a byte, whose maximum is 127.
			if(timeopen >= 100)
				close();
		}
	}
	
	public Packet func_145844_m()
    {
        // Carries the five state keys but not the owner id, so clients never receive who locked
        // the door.
        NBTTagCompound nbtTag = new NBTTagCompound();
        nbtTag.func_74757_a("open", open);
        nbtTag.func_74757_a("locked", locked);
        nbtTag.func_74757_a("powered", powered);
        nbtTag.func_74774_a("timeopen", timeopen);
        nbtTag.func_74774_a("type", type);
        
        // Addressed to this door's coordinates with action code 3; onDataPacket reads the same
        // five keys back.
        return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 3, nbtTag);
    }
	
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt)
    {
		NBTTagCompound nbtTag = pkt.func_148857_g();
		// Overwrites the client's copy with the server's values and leaves playerid and marked
		// untouched.
		open = nbtTag.func_74767_n("open");
		locked = nbtTag.func_74767_n("locked");
		powered = nbtTag.func_74767_n("powered");
		timeopen = nbtTag.func_74771_c("timeopen");
		type = nbtTag.func_74771_c("type");
    }
	
	@Override
	public void func_145841_b(NBTTagCompound tag)
	{
		super.func_145841_b(tag);
		tag.func_74757_a("open", open);
		tag.func_74757_a("locked", locked);
		tag.func_74757_a("powered", powered);
		tag.func_74774_a("timeopen", timeopen);
		tag.func_74774_a("type", type);
		// The owner is stored in string form under "player" and left out when null.
		if(playerid != null)
			tag.func_74778_a("player", playerid.toString());
	}
	
	@Override
	public void func_145839_a(NBTTagCompound tag)
	{
		super.func_145839_a(tag);
		open = tag.func_74767_n("open");
		locked = tag.func_74767_n("locked");
		powered = tag.func_74767_n("powered");
		timeopen = tag.func_74771_c("timeopen");
		type = tag.func_74771_c("type");
		// Without a "player" key, playerid keeps whatever value it already had; a stored string
		// that is not a valid UUID makes fromString throw.
		if(tag.func_74764_b("player"))
			playerid = UUID.fromString(tag.func_74779_i("player"));
	}
	
	public void close()
	{
		if(field_145850_b.field_72995_K)
			return;
		
		// This guard ends the recursion: each neighbour's close() calls back into this door, which
		// is closed by then.
		if(open == false)
			return;
			
		open = false;
		timeopen = 0;
		
		// Closes through the six face neighbours in turn; a long line of doors nests one call per
		// door.
		if(field_145850_b.func_147439_a(field_145851_c + 1, field_145848_d, field_145849_e) == MC3Blocks.door)
			((TileEntityDoor)field_145850_b.func_147438_o(field_145851_c + 1, field_145848_d, field_145849_e)).close();
		
		if(field_145850_b.func_147439_a(field_145851_c - 1, field_145848_d, field_145849_e) == MC3Blocks.door)
			((TileEntityDoor)field_145850_b.func_147438_o(field_145851_c - 1, field_145848_d, field_145849_e)).close();
		
		if(field_145850_b.func_147439_a(field_145851_c, field_145848_d + 1, field_145849_e) == MC3Blocks.door)
			((TileEntityDoor)field_145850_b.func_147438_o(field_145851_c, field_145848_d + 1, field_145849_e)).close();
		
		if(field_145850_b.func_147439_a(field_145851_c, field_145848_d - 1, field_145849_e) == MC3Blocks.door)
			((TileEntityDoor)field_145850_b.func_147438_o(field_145851_c, field_145848_d - 1, field_145849_e)).close();
		
		if(field_145850_b.func_147439_a(field_145851_c, field_145848_d, field_145849_e + 1) == MC3Blocks.door)
			((TileEntityDoor)field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e + 1)).close();
		
		if(field_145850_b.func_147439_a(field_145851_c, field_145848_d, field_145849_e - 1) == MC3Blocks.door)
			((TileEntityDoor)field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e - 1)).close();
		
		// Each door that actually closes marks itself for saving and sends a packet round to the
		// whole group, so closing a group of n doors sends n rounds.
		this.func_70296_d();
		update();
	}
	
	public void update(List<EntityPlayerMP> list)
	{
		if(marked)
		{
			// marked is cleared before the neighbours are visited. So each door in the group sends
			// one packet per listed player, and the walk stops at doors that have already sent.
			marked = false;
			
			for(EntityPlayerMP player : list)
			{
				// Builds a fresh packet per player from the door's current state.
				player.field_71135_a.func_147359_a(func_145844_m());
			}
			
			// Follows the same six-neighbour order as mark(); a neighbour whose flag is already
			// clear does nothing.
			if(field_145850_b.func_147439_a(field_145851_c + 1, field_145848_d, field_145849_e) == MC3Blocks.door)
				((TileEntityDoor)field_145850_b.func_147438_o(field_145851_c + 1, field_145848_d, field_145849_e)).update(list);
			
			if(field_145850_b.func_147439_a(field_145851_c - 1, field_145848_d, field_145849_e) == MC3Blocks.door)
				((TileEntityDoor)field_145850_b.func_147438_o(field_145851_c - 1, field_145848_d, field_145849_e)).update(list);
			
			if(field_145850_b.func_147439_a(field_145851_c, field_145848_d + 1, field_145849_e) == MC3Blocks.door)
				((TileEntityDoor)field_145850_b.func_147438_o(field_145851_c, field_145848_d + 1, field_145849_e)).update(list);
			
			if(field_145850_b.func_147439_a(field_145851_c, field_145848_d - 1, field_145849_e) == MC3Blocks.door)
				((TileEntityDoor)field_145850_b.func_147438_o(field_145851_c, field_145848_d - 1, field_145849_e)).update(list);
			
			if(field_145850_b.func_147439_a(field_145851_c, field_145848_d, field_145849_e + 1) == MC3Blocks.door)
				((TileEntityDoor)field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e + 1)).update(list);
			
			if(field_145850_b.func_147439_a(field_145851_c, field_145848_d, field_145849_e - 1) == MC3Blocks.door)
				((TileEntityDoor)field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e - 1)).update(list);
		}
	}
	
	/**
	 * mark() marks the whole group first. update(list) then walks it and clears the marks while
	 * sending.
	 */
	public void update()
	{
		mark();
		// The world's player list is passed, so every listed player gets one packet for each door
		// in the group.
		update(field_145850_b.field_73010_i);
	}
	
	//Closes without checking the side or whether the door is open.
	public void closeforced()
	{
		// This door is reset and a packet round sent even if it was already closed; neighbours get
		// plain close(), so the spread stops at doors that are already shut.
		open = false;
		timeopen = 0;
		
		if(field_145850_b.func_147439_a(field_145851_c + 1, field_145848_d, field_145849_e) == MC3Blocks.door)
			((TileEntityDoor)field_145850_b.func_147438_o(field_145851_c + 1, field_145848_d, field_145849_e)).close();
		
		if(field_145850_b.func_147439_a(field_145851_c - 1, field_145848_d, field_145849_e) == MC3Blocks.door)
			((TileEntityDoor)field_145850_b.func_147438_o(field_145851_c - 1, field_145848_d, field_145849_e)).close();
		
		if(field_145850_b.func_147439_a(field_145851_c, field_145848_d + 1, field_145849_e) == MC3Blocks.door)
			((TileEntityDoor)field_145850_b.func_147438_o(field_145851_c, field_145848_d + 1, field_145849_e)).close();
		
		if(field_145850_b.func_147439_a(field_145851_c, field_145848_d - 1, field_145849_e) == MC3Blocks.door)
			((TileEntityDoor)field_145850_b.func_147438_o(field_145851_c, field_145848_d - 1, field_145849_e)).close();
		
		if(field_145850_b.func_147439_a(field_145851_c, field_145848_d, field_145849_e + 1) == MC3Blocks.door)
			((TileEntityDoor)field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e + 1)).close();
		
		if(field_145850_b.func_147439_a(field_145851_c, field_145848_d, field_145849_e - 1) == MC3Blocks.door)
			((TileEntityDoor)field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e - 1)).close();
		this.func_70296_d();
		update();
	}
	
	public void open(EntityLivingBase entity)
	{
		// Server only. An already open door returns, which stops neighbours' calls from coming
		// back in.
		if(this.field_145850_b.field_72995_K)
			return;
		
		if(open)
			return;
		
		// A powered door refuses, and closeforced() shuts it and closes its neighbours, so
		// reaching one powered door stops the group opening.
		if(powered)
		{
			closeforced();
			return;
		}
			
		// A locked door opens only for the stored id. Players are compared by their profile id and
		// other entities by their own UUID, and a null entity is refused. A refusal force-closes
		// as in the powered case.
		if(locked && (entity == null || (entity instanceof EntityPlayer ? !((EntityPlayer)entity).func_146103_bH().getId().equals(playerid) : !entity.func_110124_au().equals(playerid))))
		{
			closeforced();
			return;
		}
		
		// Modes 4 to 6 and 11 to 13 never open here: the attempt switches the group to mode 0 or 7
		// and leaves it closed. Example: mode 5 becomes 0, and the next open() call opens.
		if(type > 3 && type < 7)
		{
			setMode(entity, (byte)0);
			return;
		}
		
		if(type > 10 && type < 14)
		{
			setMode(entity, (byte)7);
			return;
		}
		
		// open is set before recursing, so neighbours calling back stop at the open guard.
		open = true;
		timeopen = 0;
			
		if(field_145850_b.func_147439_a(field_145851_c + 1, field_145848_d, field_145849_e) == MC3Blocks.door)
			((TileEntityDoor)field_145850_b.func_147438_o(field_145851_c + 1, field_145848_d, field_145849_e)).open(entity);
			
		// A refusing neighbour may have closed this door through close(); open is then false, and
		// this and the remaining neighbour calls are skipped.
		if(open && field_145850_b.func_147439_a(field_145851_c - 1, field_145848_d, field_145849_e) == MC3Blocks.door)
			((TileEntityDoor)field_145850_b.func_147438_o(field_145851_c - 1, field_145848_d, field_145849_e)).open(entity);
			
		if(open && field_145850_b.func_147439_a(field_145851_c, field_145848_d + 1, field_145849_e) == MC3Blocks.door)
			((TileEntityDoor)field_145850_b.func_147438_o(field_145851_c, field_145848_d + 1, field_145849_e)).open(entity);
			
		if(open && field_145850_b.func_147439_a(field_145851_c, field_145848_d - 1, field_145849_e) == MC3Blocks.door)
			((TileEntityDoor)field_145850_b.func_147438_o(field_145851_c, field_145848_d - 1, field_145849_e)).open(entity);
			
		if(open && field_145850_b.func_147439_a(field_145851_c, field_145848_d, field_145849_e + 1) == MC3Blocks.door)
			((TileEntityDoor)field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e + 1)).open(entity);
			
		if(open && field_145850_b.func_147439_a(field_145851_c, field_145848_d, field_145849_e - 1) == MC3Blocks.door)
			((TileEntityDoor)field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e - 1)).open(entity);
		
		// A packet round is sent only if this door is still open after the spread; if a neighbour
		// closed it, that close already sent one.
		if(open)
		{
			this.func_70296_d();
			update();
		}
	}
	
	public void setMode(EntityLivingBase entity, byte mode)
	{
		if(this.field_145850_b.field_72995_K)
			return;
		
		// A door already in the mode returns. Because type is set before recursing, callbacks into
		// this door end here.
		if(type == mode)
			return;
		
		// Unlike open(), this compares the UUID of any entity, players included, with playerid. A
		// refused door keeps its mode and does not pass the change on.
		if(locked && (entity == null || !entity.func_110124_au().equals(playerid)))
			return;
		
		type = mode;
		
		// Changing mode always leaves the door closed with its counter reset.
		open = false;
		timeopen = 0;
		
		if(field_145850_b.func_147439_a(field_145851_c + 1, field_145848_d, field_145849_e) == MC3Blocks.door)
			((TileEntityDoor)field_145850_b.func_147438_o(field_145851_c + 1, field_145848_d, field_145849_e)).setMode(entity, mode);
			
		// Each further neighbour is visited only while this door's type still equals mode.
		if(type == mode && field_145850_b.func_147439_a(field_145851_c - 1, field_145848_d, field_145849_e) == MC3Blocks.door)
			((TileEntityDoor)field_145850_b.func_147438_o(field_145851_c - 1, field_145848_d, field_145849_e)).setMode(entity, mode);
			
		if(type == mode && field_145850_b.func_147439_a(field_145851_c, field_145848_d + 1, field_145849_e) == MC3Blocks.door)
			((TileEntityDoor)field_145850_b.func_147438_o(field_145851_c, field_145848_d + 1, field_145849_e)).setMode(entity, mode);
			
		if(type == mode && field_145850_b.func_147439_a(field_145851_c, field_145848_d - 1, field_145849_e) == MC3Blocks.door)
			((TileEntityDoor)field_145850_b.func_147438_o(field_145851_c, field_145848_d - 1, field_145849_e)).setMode(entity, mode);
			
		if(type == mode && field_145850_b.func_147439_a(field_145851_c, field_145848_d, field_145849_e + 1) == MC3Blocks.door)
			((TileEntityDoor)field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e + 1)).setMode(entity, mode);
			
		if(type == mode && field_145850_b.func_147439_a(field_145851_c, field_145848_d, field_145849_e - 1) == MC3Blocks.door)
			((TileEntityDoor)field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e - 1)).setMode(entity, mode);
		// Every door whose mode changed saves and sends a packet round.
		this.func_70296_d();
		update();
	}
	
	public void mark()
	{
		// Already marked doors return, so each door in a connected group is marked once and cycles
		// among neighbours end.
		if(marked)
			return;
		marked = true;
		
		if(field_145850_b.func_147439_a(field_145851_c + 1, field_145848_d, field_145849_e) == MC3Blocks.door)
			((TileEntityDoor)field_145850_b.func_147438_o(field_145851_c + 1, field_145848_d, field_145849_e)).mark();
		
		if(field_145850_b.func_147439_a(field_145851_c - 1, field_145848_d, field_145849_e) == MC3Blocks.door)
			((TileEntityDoor)field_145850_b.func_147438_o(field_145851_c - 1, field_145848_d, field_145849_e)).mark();
		
		if(field_145850_b.func_147439_a(field_145851_c, field_145848_d + 1, field_145849_e) == MC3Blocks.door)
			((TileEntityDoor)field_145850_b.func_147438_o(field_145851_c, field_145848_d + 1, field_145849_e)).mark();
		
		if(field_145850_b.func_147439_a(field_145851_c, field_145848_d - 1, field_145849_e) == MC3Blocks.door)
			((TileEntityDoor)field_145850_b.func_147438_o(field_145851_c, field_145848_d - 1, field_145849_e)).mark();
		
		if(field_145850_b.func_147439_a(field_145851_c, field_145848_d, field_145849_e + 1) == MC3Blocks.door)
			((TileEntityDoor)field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e + 1)).mark();
		
		if(field_145850_b.func_147439_a(field_145851_c, field_145848_d, field_145849_e - 1) == MC3Blocks.door)
			((TileEntityDoor)field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e - 1)).mark();
	}

	public void setPower(Boolean on)
	{
		// Nothing happens unless the new value differs. on is unboxed here, so a null value throws
		// NullPointerException.
		if(on ^ powered)
		{
		powered = on;
		//Used to check if block was still powered
		if(field_145850_b.func_72864_z(field_145851_c, field_145848_d, field_145849_e) && !powered)
		{
			// If the block still has power when told off, the call turns into a power-on. powered
			// is false at this point, so setPower(true) passes the difference check and spreads
			// true instead.
			setPower(true);
			return;
		}
		
		// Powering only clears open, and the door is marked for saving. timeopen is not reset and
		// no packet is sent here; Door sends the group's update after this call.
		if(powered)
			open = false; 
		this.func_70296_d();
		
		// This spread needs no marked flag, because a neighbour already at on stops at the
		// difference check.
		if(field_145850_b.func_147439_a(field_145851_c + 1, field_145848_d, field_145849_e) == MC3Blocks.door)
			((TileEntityDoor)field_145850_b.func_147438_o(field_145851_c + 1, field_145848_d, field_145849_e)).setPower(on);

		// If a neighbour's spread turned this door back on, powered no longer equals on and the
		// remaining neighbours are skipped.
		if(on == powered && field_145850_b.func_147439_a(field_145851_c - 1, field_145848_d, field_145849_e) == MC3Blocks.door)
			((TileEntityDoor)field_145850_b.func_147438_o(field_145851_c - 1, field_145848_d, field_145849_e)).setPower(on);
		
		if(on == powered && field_145850_b.func_147439_a(field_145851_c, field_145848_d + 1, field_145849_e) == MC3Blocks.door)
			((TileEntityDoor)field_145850_b.func_147438_o(field_145851_c, field_145848_d + 1, field_145849_e)).setPower(on);
		
		if(on == powered && field_145850_b.func_147439_a(field_145851_c, field_145848_d - 1, field_145849_e) == MC3Blocks.door)
			((TileEntityDoor)field_145850_b.func_147438_o(field_145851_c, field_145848_d - 1, field_145849_e)).setPower(on);
		
		if(on == powered && field_145850_b.func_147439_a(field_145851_c, field_145848_d, field_145849_e + 1) == MC3Blocks.door)
			((TileEntityDoor)field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e + 1)).setPower(on);
		
		if(on == powered && field_145850_b.func_147439_a(field_145851_c, field_145848_d, field_145849_e - 1) == MC3Blocks.door)
			((TileEntityDoor)field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e - 1)).setPower(on);
		}
	}
	
	public void setLocked(EntityPlayer player, boolean lock)
	{
		// Server only. A door already in the requested state returns, which ends the recursion.
		if(this.field_145850_b.field_72995_K)
			return;
		
		if(lock == locked)
			return;
		
		// The caller's profile id becomes playerid on both locking and unlocking, so open() and
		// setMode() compare against the last player to toggle. player must not be null.
		playerid = player.func_146103_bH().getId();
		locked = lock;
			
		if(field_145850_b.func_147439_a(field_145851_c + 1, field_145848_d, field_145849_e) == MC3Blocks.door)
			((TileEntityDoor)field_145850_b.func_147438_o(field_145851_c + 1, field_145848_d, field_145849_e)).setLocked(player, lock);
			
		if(field_145850_b.func_147439_a(field_145851_c - 1, field_145848_d, field_145849_e) == MC3Blocks.door)
			((TileEntityDoor)field_145850_b.func_147438_o(field_145851_c - 1, field_145848_d, field_145849_e)).setLocked(player, lock);
			
		if(field_145850_b.func_147439_a(field_145851_c, field_145848_d + 1, field_145849_e) == MC3Blocks.door)
			((TileEntityDoor)field_145850_b.func_147438_o(field_145851_c, field_145848_d + 1, field_145849_e)).setLocked(player, lock);
			
		if(field_145850_b.func_147439_a(field_145851_c, field_145848_d - 1, field_145849_e) == MC3Blocks.door)
			((TileEntityDoor)field_145850_b.func_147438_o(field_145851_c, field_145848_d - 1, field_145849_e)).setLocked(player, lock);
			
		if(field_145850_b.func_147439_a(field_145851_c, field_145848_d, field_145849_e + 1) == MC3Blocks.door)
			((TileEntityDoor)field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e + 1)).setLocked(player, lock);
			
		if(field_145850_b.func_147439_a(field_145851_c, field_145848_d, field_145849_e - 1) == MC3Blocks.door)
			((TileEntityDoor)field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e - 1)).setLocked(player, lock);
		// Every door whose lock changed saves and sends a packet round.
		this.func_70296_d();
		update();
	}
	
	public boolean canOpen(int inputs)
	{
		// Each mode tests fixed bits of inputs. Example: inputs 12 (bits 4 and 8) passes modes 0
		// and 7 (12 & 7 is 4) and 4, 5, 11 and 12, but fails 6 and 13, which also need bit 2.
		if(type == 0 || type == 7)
			return  (inputs & 7) > 0;
		
		if(type == 1)
			return  (inputs & 32) > 0;
		
		if(type == 2)
			return  (inputs & 64) > 0;
		
		if(type == 3)
			return  (inputs & 128) > 0;
		
		if (type == 8)
			return  (inputs & 1024) > 0;
		
		if(type == 9)
			return  (inputs & 2048) > 0;
		
		// Mode 10 needs both 1024 and 2048, while modes 8 and 9 need one each.
		if(type == 10)
			return  (inputs & 1024) > 0 && (inputs & 2048) > 0;
		
		if(type == 4 || type == 11)
			return  (inputs & 4) > 0;
		
		if(type == 5 || type == 12)
			return  (inputs & 4) > 0 && (inputs & 8) > 0;
		
		if(type == 6 || type == 13)
			return  (inputs & 2) > 0 && (inputs & 8) > 0;
		
		// Any other mode, such as 14 or a negative byte, never opens.
		return false;
	}
}
