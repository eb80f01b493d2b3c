package cylatec;

import cylatec.init.MC3DamageSources;
import cylatec.networking.MetroidLogPacket;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class MC3DataPlayer extends MC3Data {

	public boolean morph = false;
	public boolean screw = false;
	public byte boost = 0;
	public HyperType hyperType = HyperType.NONE;
	public int hyperTicks = 0;
	public float phazon = 0;
	/**
	 * Logbook entries, keyed like "inventory.suits.power".
	 */
	public NBTTagCompound properties = new NBTTagCompound();
	/**
	 * Set in init. Before then it is null, and setEntry sends nothing.
	 */
	private EntityPlayer player;

	public static MC3DataPlayer get(EntityPlayer player) {
		return (MC3DataPlayer) MC3Data.get(player);
	}

	@Override
	public void init(Entity entity, World world) {
		player = (EntityPlayer) entity;
	}

	/**
	 * Returns true only when the entry changes, so setting an entry a second time gives false.
	 * A player on the server is then sent the log.
	 */
	public boolean setEntry(String entry, boolean value) {
		// An unset key reads as false, so setting false on a fresh key is no change.
		boolean changed = properties.func_74767_n(entry) != value;
		properties.func_74757_a(entry, value);
		if (changed && player instanceof EntityPlayerMP) Main.network.sendTo(new MetroidLogPacket(player), (EntityPlayerMP) player);
		return changed;
	}

	/**
	 * The keys of the logbook entries that are set.
	 */
	public List<String> entries() {
		List<String> set = new ArrayList<String>();
		// Keys stored as false stay in the tag but are left out of the list.
		for (Object key : properties.func_150296_c()) if (properties.func_74767_n((String) key)) set.add((String) key);
		return set;
	}

	/**
	 * In PED or CORRUPT hyper mode the phazon is absorbed, and more than a full tank (1) corrupts.
	 * Otherwise the player takes the damage.
	 */
	public static void phazonDamage(EntityPlayer player, float damage, float phazon) {
		MC3DataPlayer data = get(player);
		if (data.hyperType == HyperType.PED || data.hyperType == HyperType.CORRUPT) {
			data.phazon += phazon;
			// Example: at 0.8, absorbing 0.3 gives 1.1 and PED becomes CORRUPT. Nothing here
			// lowers phazon.
			if (data.phazon > 1F) data.hyperType = HyperType.CORRUPT;
		} else {
			player.func_70097_a(MC3DamageSources.phazondamage, damage);
		}
	}

	@Override
	protected void write(NBTTagCompound tag) {
		super.write(tag);
		tag.func_74757_a("morph", morph);
		tag.func_74757_a("screw", screw);
		tag.func_74774_a("boost", boost);
		// Saved as the ordinal byte and read back by index into values(), so reordering HyperType
		// changes saved modes.
		tag.func_74774_a("hyperType", (byte) hyperType.ordinal());
		tag.func_74768_a("hyperTicks", hyperTicks);
		tag.func_74776_a("phazon", phazon);
		tag.func_74782_a("properties", properties);
	}

	@Override
	protected void read(NBTTagCompound tag) {
		super.read(tag);
		morph = tag.func_74767_n("morph");
		screw = tag.func_74767_n("screw");
		boost = tag.func_74771_c("boost");
		// A save without the key reads 0, which is NONE.
		hyperType = HyperType.values()[tag.func_74771_c("hyperType")];
		hyperTicks = tag.func_74762_e("hyperTicks");
		phazon = tag.func_74760_g("phazon");
		// Replaces the starting compound; a save without the key gives an empty one.
		properties = tag.func_74775_l("properties");
	}
}
