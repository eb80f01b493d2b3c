// Stand-in for Minecraft 1.7.10's World: blocks, metadata, tile entities and entities in maps; isRemote; rules; tile updates sent to its players; nothing renders.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.network.Packet;
import net.minecraft.profiler.Profiler;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.biome.WorldChunkManager;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.storage.ISaveHandler;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

public abstract class World implements IBlockAccess {
	public Profiler field_72984_F;
	protected WorldInfo field_72986_A;
	public boolean field_72995_K;
	public List field_72996_f = new ArrayList();
	public List field_73010_i = new ArrayList();
	public WorldProvider field_73011_w;
	protected ISaveHandler field_73019_z;
	protected IChunkProvider field_73020_y;
	public Random field_73012_v = new Random();
	protected final Map<Long, Block> blocks = new HashMap<Long, Block>();
	protected final Map<Long, Integer> metas = new HashMap<Long, Integer>();
	protected final Map<Long, TileEntity> tiles = new HashMap<Long, TileEntity>();
	protected final Map<Long, Integer> scheduled = new HashMap<Long, Integer>();
	public boolean powered;
	public BiomeGenBase biome;
	private final GameRules rules = new GameRules();

	public World(ISaveHandler save, String name, WorldSettings settings, WorldProvider provider, Profiler profiler) {
		field_73019_z = save; field_72984_F = profiler; field_73011_w = provider;
		field_72986_A = settings.info != null ? settings.info : new WorldInfo(name);
		provider.func_76558_a(this);
		field_73020_y = func_72970_h();
	}

	protected static long key(int x, int y, int z) { return ((long)(x & 0x3FFFFFF) << 38) | ((long)(z & 0x3FFFFFF) << 12) | (y & 0xFFF); }
	public WorldInfo func_72912_H() { return field_72986_A; }
	protected IChunkProvider func_72970_h() { return null; }
	protected int func_152379_p() { return 0; }
	protected void func_72979_l() { }
	protected void finishSetup() { }
	protected void func_72963_a(WorldSettings p0) { }
	protected boolean func_72916_c(int p0, int p1) { return true; }

	public Block func_147439_a(int x, int y, int z) { Block b = blocks.get(key(x, y, z)); return b == null ? Blocks.field_150350_a : b; }
	public int func_72805_g(int x, int y, int z) { Integer m = metas.get(key(x, y, z)); return m == null ? 0 : m; }
	public boolean func_147437_c(int x, int y, int z) { return func_147439_a(x, y, z) == Blocks.field_150350_a; }
	/**
	 * Always returns true and acts only on bit 1 of flags; Minecraft returns false when nothing
	 * changed, sends the change to clients for bit 2, and passes the old metadata, not 0, to
	 * breakBlock.
	 */
	public boolean func_147465_d(int x, int y, int z, Block b, int meta, int flags) {
		long k = key(x, y, z);
		Block old = func_147439_a(x, y, z);
		if(old != b && tiles.containsKey(k)) func_147475_p(x, y, z);
		if(b == Blocks.field_150350_a) blocks.remove(k); else blocks.put(k, b);
		metas.put(k, meta & 15);
		if(old != b && b.hasTileEntity(meta)) { TileEntity t = b.createTileEntity(this, meta); if(t != null) func_147455_a(x, y, z, t); }
		if(old != b) old.func_149749_a(this, x, y, z, old, 0);
		if(!field_72995_K && old != b) b.func_149726_b(this, x, y, z);
		if((flags & 1) != 0) func_147444_c(x, y, z, b);
		return true;
	}
	public boolean func_147449_b(int x, int y, int z, Block b) { return func_147465_d(x, y, z, b, 0, 3); }
	public boolean func_147468_f(int x, int y, int z) { return func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3); }
	public boolean func_72921_c(int x, int y, int z, int meta, int flags) { metas.put(key(x, y, z), meta & 15); return true; }
	public TileEntity func_147438_o(int x, int y, int z) { return tiles.get(key(x, y, z)); }
	/**
	 * Unlike Minecraft, a tile entity replaced here is not invalidated, and this world never calls
	 * updateEntity on tile entities.
	 */
	public void func_147455_a(int x, int y, int z, TileEntity t) { t.func_145834_a(this); t.field_145851_c = x; t.field_145848_d = y; t.field_145849_e = z; t.func_145829_t(); tiles.put(key(x, y, z), t); }
	public void addTileEntity(TileEntity t) { func_147455_a(t.field_145851_c, t.field_145848_d, t.field_145849_e, t); }
	public void func_147475_p(int x, int y, int z) { TileEntity t = tiles.remove(key(x, y, z)); if(t != null) t.func_145843_s(); }
	public void func_147444_c(int x, int y, int z, Block b) { for(int[] o : new int[][] {{-1, 0, 0}, {1, 0, 0}, {0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}}) func_147439_a(x + o[0], y + o[1], z + o[2]).func_149695_a(this, x + o[0], y + o[1], z + o[2], b); }
	/**
	 * Only records the latest delay; Minecraft later runs the block's updateTick, but nothing here
	 * ever does.
	 */
	public void func_147464_a(int x, int y, int z, Block b, int delay) { scheduled.put(key(x, y, z), delay); }
	public boolean isScheduled(int x, int y, int z) { return scheduled.containsKey(key(x, y, z)); }
	// On the server the tile entity's update packet goes to the world's players, as the game's player manager sends it.
	public void func_147471_g(int x, int y, int z) { TileEntity t = func_147438_o(x, y, z); Packet p = t == null || field_72995_K ? null : t.func_145844_m(); if(p != null) for(Object o : field_73010_i) if(o instanceof EntityPlayerMP) ((EntityPlayerMP)o).field_71135_a.func_147359_a(p); }
	public void func_147476_b(int x, int y, int z, TileEntity t) { }
	public void markAndNotifyBlock(int x, int y, int z, Chunk c, Block old, Block b, int flags) { func_147444_c(x, y, z, b); }
	public boolean func_72864_z(int x, int y, int z) { return powered; }
	public boolean func_72937_j(int x, int y, int z) { for(int j = y; j < func_72800_K(); j++) if(!func_147437_c(x, j, z)) return false; return true; }
	public boolean func_147451_t(int x, int y, int z) { return true; }
	public boolean isSideSolid(int x, int y, int z, ForgeDirection side, boolean def) { return func_147439_a(x, y, z).isSideSolid(this, x, y, z, side); }
	public int func_72802_i(int x, int y, int z, int light) { return 0; }
	public int func_72879_k(int x, int y, int z, int side) { return 0; }
	public int func_72800_K() { return 256; }
	public int func_72825_h(int x, int z) { for(int y = 255; y > 0; y--) if(!func_147437_c(x, y - 1, z)) return y; return 0; }
	public boolean func_72806_N() { return false; }
	public BiomeGenBase func_72807_a(int x, int z) { return getBiomeGenForCoordsBody(x, z); }
	public BiomeGenBase getBiomeGenForCoordsBody(int x, int z) { BiomeGenBase b = field_73011_w == null ? null : field_73011_w.field_76578_c.func_76935_a(x, z); return b != null ? b : biome; }
	public WorldChunkManager func_72959_q() { return field_73011_w.field_76578_c; }
	public IChunkProvider func_72863_F() { return field_73020_y; }
	public Chunk func_72964_e(int x, int z) { return null; }
	public boolean func_72918_a(AxisAlignedBB box, Material m, Entity e) { return false; }

	/**
	 * Samples points 0.05 apart and treats any non-air block as a full cube, ignoring the last two
	 * flags; Minecraft steps block by block against each block's own bounds. The side comes from
	 * the coordinate that changed, y first: moving down from y 5 into a block at y 4 gives 1.
	 */
	public MovingObjectPosition func_147447_a(Vec3 from, Vec3 to, boolean liquids, boolean ignoreNoBox, boolean returnLast) {
		double len = from.func_72438_d(to); int steps = Math.max(1, (int)(len / 0.05));
		int lx = MathHelper.func_76128_c(from.field_72450_a), ly = MathHelper.func_76128_c(from.field_72448_b), lz = MathHelper.func_76128_c(from.field_72449_c);
		for(int i = 0; i <= steps; i++) {
			double f = (double)i / steps, px = from.field_72450_a + (to.field_72450_a - from.field_72450_a) * f, py = from.field_72448_b + (to.field_72448_b - from.field_72448_b) * f, pz = from.field_72449_c + (to.field_72449_c - from.field_72449_c) * f;
			int bx = MathHelper.func_76128_c(px), by = MathHelper.func_76128_c(py), bz = MathHelper.func_76128_c(pz);
			Block b = func_147439_a(bx, by, bz);
			if(b != Blocks.field_150350_a && (liquids || !b.func_149688_o().func_76224_d())) return new MovingObjectPosition(bx, by, bz, by < ly ? 1 : by > ly ? 0 : bx < lx ? 5 : bx > lx ? 4 : bz < lz ? 3 : 2, Vec3.func_72443_a(px, py, pz));
			lx = bx; ly = by; lz = bz;
		}
		return null;
	}
	public boolean func_72838_d(Entity e) { if(MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(e, this))) return false; field_72996_f.add(e); if(e instanceof EntityPlayer) field_73010_i.add(e); return true; }
	/**
	 * Drops the entity from the lists at once; Minecraft only marks it dead and removes it on the
	 * next entity tick.
	 */
	public void func_72900_e(Entity e) { e.func_70106_y(); field_72996_f.remove(e); field_73010_i.remove(e); }
	public void func_72897_h(Entity e) { func_72900_e(e); }
	public boolean func_72942_c(Entity e) { return func_72838_d(e); }
	public Entity func_73045_a(int id) { for(Object o : field_72996_f) if(((Entity)o).func_145782_y() == id) return (Entity)o; return null; }
	public List func_72872_a(Class c, AxisAlignedBB box) { return func_72839_b(null, box, c); }
	public List func_72839_b(Entity except, AxisAlignedBB box) { return func_72839_b(except, box, Entity.class); }
	private List func_72839_b(Entity except, AxisAlignedBB box, Class c) { List l = new ArrayList(); for(Object o : field_72996_f) if(o != except && c.isInstance(o) && !((Entity)o).field_70128_L && ((Entity)o).field_70121_D.func_72326_a(box)) l.add(o); return l; }

	public GameRules func_82736_K() { return rules; }
	public long func_72820_D() { return field_72986_A.worldTime; }
	public void func_72877_b(long t) { field_72986_A.worldTime = t; }
	/**
	 * Same counter as the time of day here; Minecraft keeps total time separately.
	 */
	public long func_82737_E() { return field_72986_A.worldTime; }
	public ChunkCoordinates func_72861_E() { return new ChunkCoordinates(0, 64, 0); }
	public boolean func_72896_J() { return false; }
	public boolean func_72911_I() { return false; }
	public boolean func_72935_r() { return true; }
	public void func_72882_A() { }
	public WorldSavedData func_72943_a(Class c, String name) { return null; }
	/**
	 * Only builds the explosion; Minecraft also runs it.
	 */
	public Explosion func_72885_a(Entity e, double x, double y, double z, float size, boolean fire, boolean smoke) { return new Explosion(this, e, x, y, z, size); }
	public void func_72869_a(String p0, double p1, double p2, double p3, double p4, double p5, double p6) { }
	public void func_72889_a(EntityPlayer p0, int p1, int p2, int p3, int p4, int p5) { }
	public void func_72908_a(double p0, double p1, double p2, String p3, float p4, float p5) { }
	public void func_72934_a(String p0, int p1, int p2, int p3) { }
	public void func_72956_a(Entity p0, String p1, float p2, float p3) { }
	public void func_72960_a(Entity p0, byte p1) { }
	public void func_72980_b(double p0, double p1, double p2, String p3, float p4, float p5, boolean p6) { }
	public void func_82739_e(int p0, int p1, int p2, int p3, int p4) { }
	public void func_85173_a(EntityPlayer p0, String p1, float p2, float p3) { }
}
