// Stand-in for Minecraft 1.7.10's TileEntity: position, world, NBT with the registered id, creation from NBT.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class TileEntity {
	private static final Map<String, Class<? extends TileEntity>> byName = new HashMap<String, Class<? extends TileEntity>>();
	private static final Map<Class<? extends TileEntity>, String> names = new HashMap<Class<? extends TileEntity>, String>();
	public static void func_145826_a(Class<? extends TileEntity> c, String id) { if(byName.containsKey(id)) throw new IllegalArgumentException("Duplicate id: " + id); byName.put(id, c); names.put(c, id); }
	public static String idOf(Class<? extends TileEntity> c) { return names.get(c); }
	protected World field_145850_b;
	public int field_145851_c, field_145848_d, field_145849_e;
	public int field_145847_g = -1;
	public Block field_145854_h;
	public boolean canUpdate() { return true; }
	public static TileEntity func_145827_c(NBTTagCompound tag) {
		Class<? extends TileEntity> c = byName.get(tag.func_74779_i("id"));
		if(c == null) return null;
		// A class that cannot be instantiated throws here, where vanilla logs and returns null; an
		// unknown id gives null without vanilla's warning.
		try { TileEntity t = c.newInstance(); t.func_145839_a(tag); return t; } catch(ReflectiveOperationException e) { throw new RuntimeException(e); }
	}
	public World func_145831_w() { return field_145850_b; }
	public void func_145834_a(World w) { field_145850_b = w; }
	public void func_145839_a(NBTTagCompound tag) { field_145851_c = tag.func_74762_e("x"); field_145848_d = tag.func_74762_e("y"); field_145849_e = tag.func_74762_e("z"); }
	public void func_145841_b(NBTTagCompound tag) {
		String id = names.get(getClass());
		if(id == null) throw new RuntimeException(getClass() + " is missing a mapping! This is a bug!");
		tag.func_74778_a("id", id); tag.func_74768_a("x", field_145851_c); tag.func_74768_a("y", field_145848_d); tag.func_74768_a("z", field_145849_e);
	}
	public void func_145845_h() { }
	public void func_70296_d() { }
	public void func_145843_s() { }
	public void func_145829_t() { }
	public boolean shouldRenderInPass(int pass) { return pass == 0; }
	public double func_145833_n() { return 4096.0; }
	public Packet func_145844_m() { return null; }
	/**
	 * Always the unit block cube here; Forge's default uses the block's collision box or an
	 * infinite box.
	 */
	public AxisAlignedBB getRenderBoundingBox() { return AxisAlignedBB.func_72330_a(field_145851_c, field_145848_d, field_145849_e, field_145851_c + 1, field_145848_d + 1, field_145849_e + 1); }
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt) { }
}
