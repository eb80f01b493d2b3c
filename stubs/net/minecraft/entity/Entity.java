// Stand-in for Minecraft 1.7.10's Entity: position, motion, box, id, UUID, data watcher, fire, riding, NBT save and load, Forge's extended properties.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;

public abstract class Entity {
	private static int nextEntityId;
	private int entityId = ++nextEntityId;
	private UUID uuid = UUID.randomUUID();
	private final Map<String, IExtendedEntityProperties> props = new HashMap<String, IExtendedEntityProperties>();
	private int fire;
	public AxisAlignedBB field_70121_D = AxisAlignedBB.func_72330_a(0, 0, 0, 0, 0, 0);
	public boolean field_70122_E, field_70128_L, field_70133_I, field_70156_m, field_70158_ak;
	public float field_70125_A, field_70126_B, field_70127_C, field_70177_z, field_70129_M, field_70130_N = 0.6F, field_70131_O = 1.8F, field_70140_Q, field_70141_P, field_70143_R;
	public double field_70142_S, field_70137_T, field_70136_U;
	public double field_70165_t, field_70163_u, field_70161_v, field_70169_q, field_70167_r, field_70166_s, field_70159_w, field_70181_x, field_70179_y;
	public Random field_70146_Z = new Random();
	public Entity field_70153_n, field_70154_o;
	public World field_70170_p;
	public int field_70172_ad, field_70173_aa, field_71088_bW, field_71093_bK;
	protected boolean field_70178_ae;
	protected DataWatcher field_70180_af = new DataWatcher();

	public Entity(World w) {
		field_70170_p = w;
		if(w != null) field_71093_bK = w.field_73011_w.field_76574_g;
		func_70107_b(0, 0, 0);
		func_70088_a();
		MinecraftForge.EVENT_BUS.post(new EntityEvent.EntityConstructing(this));
		for(IExtendedEntityProperties p : props.values()) p.init(this, w);
	}
	protected void func_70088_a() { }
	protected void func_70037_a(NBTTagCompound tag) { }
	protected void func_70014_b(NBTTagCompound tag) { }
	public String registerExtendedProperties(String id, IExtendedEntityProperties p) { props.put(id, p); return id; }
	public IExtendedEntityProperties getExtendedProperties(String id) { return props.get(id); }

	public int func_145782_y() { return entityId; }
	public void func_145769_d(int id) { entityId = id; }
	public UUID func_110124_au() { return uuid; }
	public UUID getPersistentID() { return uuid; }
	protected void func_70105_a(float w, float h) { field_70130_N = w; field_70131_O = h; func_70107_b(field_70165_t, field_70163_u, field_70161_v); }
	protected void func_70101_b(float yaw, float pitch) { field_70177_z = yaw % 360; field_70125_A = pitch % 360; }
	public void func_70107_b(double x, double y, double z) { field_70165_t = x; field_70163_u = y; field_70161_v = z; float f = field_70130_N / 2; field_70121_D.func_72324_b(x - f, y - field_70129_M, z - f, x + f, y - field_70129_M + field_70131_O, z + f); }
	public void func_70012_b(double x, double y, double z, float yaw, float pitch) { field_70169_q = field_70142_S = x; field_70167_r = field_70137_T = y; field_70166_s = field_70136_U = z; func_70101_b(yaw, pitch); func_70107_b(x, y, z); }
	public void func_70056_a(double x, double y, double z, float yaw, float pitch, int steps) { func_70107_b(x, y, z); func_70101_b(yaw, pitch); }
	/**
	 * Only shifts the position; the game also collides with blocks and entities and sets onGround.
	 */
	public void func_70091_d(double x, double y, double z) { func_70107_b(field_70165_t + x, field_70163_u + y, field_70161_v + z); }
	public void func_70024_g(double x, double y, double z) { field_70159_w += x; field_70181_x += y; field_70179_y += z; }
	public void func_70071_h_() { func_70030_z(); }
	/**
	 * The game also deals fire damage, douses fire in water and kills below the world.
	 */
	public void func_70030_z() { field_70169_q = field_70165_t; field_70167_r = field_70163_u; field_70166_s = field_70161_v; field_70126_B = field_70177_z; field_70127_C = field_70125_A; if(fire > 0) --fire; if(field_71088_bW > 0) --field_71088_bW; }
	public void func_70106_y() { field_70128_L = true; }
	/**
	 * Returns true when not invulnerable, while the game marks the entity hurt and returns false.
	 */
	public boolean func_70097_a(DamageSource src, float amount) { return !func_85032_ar(); }
	public boolean func_85032_ar() { return false; }
	public double func_70011_f(double x, double y, double z) { return Math.sqrt(func_70092_e(x, y, z)); }
	public double func_70092_e(double x, double y, double z) { double a = field_70165_t - x, b = field_70163_u - y, c = field_70161_v - z; return a * a + b * b + c * c; }
	public double func_70068_e(Entity e) { return func_70092_e(e.field_70165_t, e.field_70163_u, e.field_70161_v); }
	public Vec3 func_70040_Z() { float c = MathHelper.func_76134_b(-field_70177_z * 0.017453292F - (float)Math.PI), s = MathHelper.func_76126_a(-field_70177_z * 0.017453292F - (float)Math.PI), p = -MathHelper.func_76134_b(-field_70125_A * 0.017453292F), y = MathHelper.func_76126_a(-field_70125_A * 0.017453292F); return Vec3.func_72443_a(s * p, y, c * p); }
	/**
	 * Ignores armour fire protection, which the game uses to shorten the time.
	 */
	public void func_70015_d(int seconds) { if(!field_70178_ae && seconds * 20 > fire) fire = seconds * 20; }
	public void func_70066_B() { fire = 0; }
	public boolean func_70027_ad() { return fire > 0; }
	public boolean func_70045_F() { return field_70178_ae; }
	public boolean func_70051_ag() { return sprinting; }
	public void func_70031_b(boolean b) { sprinting = b; }
	public boolean func_70093_af() { return sneaking; }
	public void func_70095_a(boolean b) { sneaking = b; }
	protected boolean sprinting, sneaking;
	/**
	 * Does nothing; the game stores these flags, sneaking and sprinting among them, in data
	 * watcher entry 0.
	 */
	protected void func_70052_a(int f, boolean v) { }
	public boolean func_70115_ae() { return field_70154_o != null; }
	public void func_70078_a(Entity e) { if(e == null) { if(field_70154_o != null) field_70154_o.field_70153_n = null; field_70154_o = null; } else { if(field_70154_o != null) field_70154_o.field_70153_n = null; field_70154_o = e; e.field_70153_n = this; } }
	public void func_70043_V() { if(field_70153_n != null) field_70153_n.func_70107_b(field_70165_t, field_70163_u + func_70042_X() + field_70153_n.func_70033_W(), field_70161_v); }
	public double func_70042_X() { return field_70131_O * 0.75; }
	public double func_70033_W() { return field_70129_M; }
	public float func_70079_am() { return 0; }
	public float func_70053_R() { return 0; }
	public float func_70047_e() { return field_70131_O * 0.85F; }
	public boolean func_82150_aj() { return false; }
	public boolean func_70067_L() { return false; }
	public boolean func_70075_an() { return true; }
	public boolean func_70072_I() { return false; }
	protected boolean func_70041_e_() { return true; }
	public void func_70057_ab() { }
	protected void func_70064_a(double y, boolean onGround) { }
	protected void func_70069_a(float distance) { }
	public int func_70070_b(float f) { return 0; }
	public boolean func_130002_c(EntityPlayer p) { return false; }
	public boolean canRiderInteract() { return false; }
	public void func_70100_b_(EntityPlayer p) { }
	public AxisAlignedBB func_70046_E() { return null; }
	public AxisAlignedBB func_70114_g(Entity e) { return null; }
	/**
	 * Gives the raw entity name; the game returns the translation of "entity.<name>.name".
	 */
	public String func_70005_c_() { String s = EntityList.func_75621_b(this); return s == null ? "generic" : s; }
	/**
	 * Sets no pickup delay and drops empty stacks too; the game returns null for empty ones and
	 * delays pickup 10 ticks.
	 */
	public EntityItem func_70099_a(ItemStack s, float y) { EntityItem e = new EntityItem(field_70170_p, field_70165_t, field_70163_u + y, field_70161_v, s); if(field_70170_p != null) field_70170_p.func_72838_d(e); return e; }

	/**
	 * The game keeps position, motion and rotation in lists "Pos", "Motion" and "Rotation"
	 * instead, so saves do not carry across.
	 */
	public void func_70109_d(NBTTagCompound tag) { tag.func_74780_a("PosX", field_70165_t); tag.func_74780_a("PosY", field_70163_u); tag.func_74780_a("PosZ", field_70161_v); tag.func_74780_a("MotX", field_70159_w); tag.func_74780_a("MotY", field_70181_x); tag.func_74780_a("MotZ", field_70179_y); tag.func_74776_a("Yaw", field_70177_z); tag.func_74776_a("Pitch", field_70125_A); tag.func_74777_a("Fire", (short)fire); tag.func_74768_a("Dimension", field_71093_bK); tag.func_74772_a("UUIDMost", uuid.getMostSignificantBits()); tag.func_74772_a("UUIDLeast", uuid.getLeastSignificantBits());
		func_70014_b(tag);
		for(Map.Entry<String, IExtendedEntityProperties> p : props.entrySet()) p.getValue().saveNBTData(tag);
	}
	/**
	 * Still writes an entity with a rider, which the game skips.
	 */
	public boolean func_70039_c(NBTTagCompound tag) { String id = EntityList.func_75621_b(this); if(field_70128_L || id == null) return false; tag.func_74778_a("id", id); func_70109_d(tag); return true; }
	public void func_70020_e(NBTTagCompound tag) { field_70159_w = tag.func_74769_h("MotX"); field_70181_x = tag.func_74769_h("MotY"); field_70179_y = tag.func_74769_h("MotZ"); fire = tag.func_74765_d("Fire"); field_71093_bK = tag.func_74762_e("Dimension");
		if(tag.func_74764_b("UUIDMost")) uuid = new UUID(tag.func_74763_f("UUIDMost"), tag.func_74763_f("UUIDLeast"));
		func_70012_b(tag.func_74769_h("PosX"), tag.func_74769_h("PosY"), tag.func_74769_h("PosZ"), tag.func_74760_g("Yaw"), tag.func_74760_g("Pitch"));
		func_70037_a(tag);
		for(IExtendedEntityProperties p : props.values()) p.loadNBTData(tag);
	}
}
