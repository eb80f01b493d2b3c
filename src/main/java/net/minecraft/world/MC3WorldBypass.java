/*
 * Wraps another World, held by weak reference, and forwards nearly every call to it. Block,
 * metadata and tile-entity reads and writes at TileEntityImitation positions go into that tile
 * instead of the real world. getBypass looks for a cached wrapper whose referent is the same world
 * object and otherwise builds a new one. The constructor reuses the wrapped world's save handler,
 * settings, provider and profiler and copies its chunk provider.
 */
package net.minecraft.world;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;

import cylatec.blocks.ImitationBlock;
import cylatec.tileentity.TileEntityImitation;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.profiler.Profiler;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.biome.WorldChunkManager;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.storage.ISaveHandler;
import net.minecraftforge.common.util.ForgeDirection;

public class MC3WorldBypass extends World {

	/**
	 * Keys are WeakReference objects, which compare by identity, so a fresh reference to the same
	 * world never matches; lookups have to compare referents, as getBypass does.
	 */
	private static HashMap<WeakReference<World>, MC3WorldBypass> bypasses = new HashMap<WeakReference<World>, MC3WorldBypass>();

	public WeakReference<World> world;
	public static WeakReference<World> tmpWorld;

	private MC3WorldBypass(ISaveHandler saveHandler, String worldName, WorldSettings settings, WorldProvider provider, Profiler profiler)
	{
		super(saveHandler, worldName, settings, provider, profiler);
	}

	public World getWorld()
	{
		// world is still null while the superclass constructor runs, since the private constructor
		// assigns it only after this(...) returns; any overridden method called in that window
		// reaches tmpWorld instead. Once the referent is collected, get() returns null and each
		// forwarding call here throws.
		if(world == null)
		{
			return tmpWorld.get();
		}
		return world.get();
	}

	public static void removeinvalid()
	{
		Iterator<WeakReference<World>> it = bypasses.keySet().iterator();
		WeakReference<World> worldref;

		while(it.hasNext())
		{
			worldref = it.next();
			if(worldref.get() == null)
			{
				bypasses.remove(worldref);
			}
		}
	}

	public static MC3WorldBypass getBypass(World world)
	{
		Iterator<WeakReference<World>> it = bypasses.keySet().iterator();
		WeakReference<World> worldref;

		while(it.hasNext())
		{
			worldref = it.next();
			if(worldref.get() == world)
			{
				return bypasses.get(worldref);
			}
		}

		// tmpWorld must be set before construction because the constructor copies this same
		// reference into its world field and getWorld falls back to it meanwhile.
		tmpWorld = new WeakReference<World>(world);

		return new MC3WorldBypass(world);
	}

	private MC3WorldBypass(World worldObj)
	{
		this(worldObj.field_73019_z, worldObj.field_72986_A.func_76065_j(), new WorldSettings(worldObj.field_72986_A),
				worldObj.field_73011_w, worldObj.field_72984_F);
		world = tmpWorld;
		// The provider object is shared with the wrapped world, so it is handed the wrapped world
		// again once the superclass constructor has run.
		field_73011_w.func_76558_a(worldObj);
		// Copied so code that reads these fields directly on the wrapper sees the wrapped world's
		// values.
		field_73020_y = worldObj.field_73020_y;
		this.field_72995_K = worldObj.field_72995_K;
	}

	@Override
	public void func_72877_b(long time)
	{
		getWorld().func_72877_b(time);
	}

	@Override
	public long func_72820_D()
	{
		return getWorld().func_72820_D();
	}
	
	@Override
	public Block func_147439_a(int x, int y, int z)
	{
		// At an imitation position the tile's block replaces the real one unless the tile reports
		// Blocks.field_150350_a, in which case the imitation block itself is returned.
		Block block = getWorld().func_147439_a(x, y, z);
		if(block instanceof ImitationBlock)
		{
			TileEntity tile = getWorld().func_147438_o(x, y, z);
			if(tile instanceof TileEntityImitation)
			{
				Block imitated = ((TileEntityImitation)tile).getBlock();
				if(imitated != Blocks.field_150350_a)
				{
					block = imitated;
				}
			}
		}
		
		return block;
	}

	@Override
	public TileEntity func_147438_o(int x, int y, int z)
	{
		// The tile held inside the imitation tile, which may be null, is returned in place of the
		// imitation tile itself.
		TileEntity tile = getWorld().func_147438_o(x, y, z);
		if(tile instanceof TileEntityImitation)
		{
			tile = ((TileEntityImitation)tile).getTileEntity();
		}
		return tile;
	}

	@Override
	public int func_72802_i(int x, int y, int z, int lightValue)
	{
		// The queries from here down to isSideSolid are plain forwards with no imitation handling.
		return getWorld().func_72802_i(x, y, z, lightValue);
	}

	@Override
	public int func_72879_k(int x, int y, int z, int side)
	{
		return getWorld().func_72879_k(x, y, z, side);
	}

	@Override
	public boolean func_147437_c(int x, int y, int z)
	{
		return getWorld().func_147437_c(x, y, z);
	}

	@Override
	public BiomeGenBase func_72807_a(int x, int z)
	{
		return getWorld().func_72807_a(x, z);
	}

	@Override
	public int func_72800_K()
	{
		return getWorld().func_72800_K();
	}

	@Override
	public boolean func_72806_N()
	{
		return getWorld().func_72806_N();
	}

	@Override
	public boolean isSideSolid(int x, int y, int z, ForgeDirection side, boolean _default)
	{
		return getWorld().isSideSolid(x, y, z, side, _default);
	}

	@Override
	protected IChunkProvider func_72970_h()
	{
		// Chunks are always read through the wrapped world's provider, taken from its field on
		// each call, so this wrapper keeps no chunks of its own.
		return getWorld().field_73020_y;
	}

	@Override
	protected int func_152379_p()
    {
        return getWorld().func_152379_p();
    }
	
	@Override
	public Entity func_73045_a(int id)
    {
        return getWorld().func_73045_a(id);
    }
	
	@Override
	protected boolean func_72916_c(int chunkX, int chunkZ)
    {
        return getWorld().field_73020_y.func_73149_a(chunkX, chunkZ);
    }

	@Override
	public IChunkProvider func_72863_F()
	{
		return getWorld().field_73020_y;
	}

	@Override
	public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags)
	{
		// At an imitation position the write goes into the tile and reports success with flags
		// ignored, so placing stone there changes only what the tile stores while the real block
		// stays the imitation block.
		TileEntity tile = getWorld().func_147438_o(x, y, z);
		if(tile instanceof TileEntityImitation)
		{
			((TileEntityImitation)tile).setBlockAndMetadata(block, meta);
			return true;
		}
		else
		{
			return getWorld().func_147465_d(x, y, z, block, meta, flags);
		}
	}

	@Override
	public BiomeGenBase getBiomeGenForCoordsBody(int x, int z)
	{
		return getWorld().getBiomeGenForCoordsBody(x, z);
	}

	@Override
	public WorldChunkManager func_72959_q()
	{
		return getWorld().field_73011_w.field_76578_c;
	}

	@SideOnly(Side.CLIENT)
	@Override
	protected void finishSetup()
	{
		getWorld().finishSetup();
	}

	/**
	 * Ignores the settings argument and acts on the wrapped world's info object, not this
	 * wrapper's own.
	 */
	protected void func_72963_a(WorldSettings settings)
	{
		getWorld().field_72986_A.func_76091_d(true);
	}
	
	@Override
	public Chunk func_72964_e(int chunkX, int chunkZ)
	{
		return getWorld().field_73020_y.func_73154_d(chunkX, chunkZ);
	}

	@Override
	public void markAndNotifyBlock(int x, int y, int z, Chunk chunk, Block oldBlock, Block newBlock, int flags)
	{
		getWorld().markAndNotifyBlock(x, y, z, chunk, oldBlock, newBlock, flags);
	}

	@Override
	public int func_72805_g(int x, int y, int z)
	{
		TileEntity tile = getWorld().func_147438_o(x, y, z);
		if(tile instanceof TileEntityImitation)
		{
			// Metadata at an imitation position comes from the tile, not the real world.
			return ((TileEntityImitation)tile).getMeta();
		}
		else
		{
			return getWorld().func_72805_g(x, y, z);
		}
	}

	@Override
	public boolean func_72921_c(int x, int y, int z, int meta, int flags)
	{
		// As with block writes, a metadata write at an imitation position updates only the tile
		// and returns true regardless of flags.
		TileEntity tile = getWorld().func_147438_o(x, y, z);
		if(tile instanceof TileEntityImitation)
		{
			((TileEntityImitation)tile).setMeta(meta);
			return true;
		}
		else
		{
			return getWorld().func_72921_c(x, y, z, meta, flags);
		}
	}

	@Override
	public boolean func_147468_f(int x, int y, int z)
	{
		// Removing the block at an imitation position clears the tile's stored block to null with
		// meta 0 instead of removing the imitation block.
		TileEntity tile = getWorld().func_147438_o(x, y, z);
		if(tile instanceof TileEntityImitation)
		{
			((TileEntityImitation)tile).setBlockAndMetadata(null, 0);
			return true;
		}
		else
		{
			return getWorld().func_147468_f(x, y, z);
		}
	}

	@Override
	public void func_72889_a(EntityPlayer player, int type, int x, int y, int z, int data)
	{
		// Every method from here to the end forwards unchanged to the wrapped world.
		getWorld().func_72889_a(player, type, x, y, z, data);
	}

	@Override
	public void func_82739_e(int type, int x, int y, int z, int data)
	{
		getWorld().func_82739_e(type, x, y, z, data);
	}

	@Override
	public void func_72934_a(String record, int x, int y, int z)
	{
		getWorld().func_72934_a(record, x, y, z);
	}

	@Override
	public void func_72980_b(double x, double y, double z, String sound, float volume, float pitch, boolean distanceDelay)
	{
		getWorld().func_72980_b(x, y, z, sound, volume, pitch, distanceDelay);
	}

	@Override
	public void func_72908_a(double x, double y, double z, String sound, float volume, float pitch)
	{
		getWorld().func_72908_a(x, y, z, sound, volume, pitch);
	}

	@Override
	public void func_72956_a(Entity entity, String sound, float volume, float pitch)
	{
		getWorld().func_72956_a(entity, sound, volume, pitch);
	}

	@Override
	public void func_85173_a(EntityPlayer player, String sound, float volume, float pitch)
	{
		getWorld().func_85173_a(player, sound, volume, pitch);
	}

	@Override
	public boolean func_72838_d(Entity entity)
	{
		return getWorld().func_72838_d(entity);
	}

	@Override
	public void func_72869_a(String particle, double x, double y, double z, double motionX, double motionY, double motionZ)
	{
		getWorld().func_72869_a(particle, x, y, z, motionX, motionY, motionZ);
	}

	@Override
	public Explosion func_72885_a(Entity entity, double x, double y, double z, float strength, boolean flaming, boolean smoking)
	{
		return getWorld().func_72885_a(entity, x, y, z, strength, flaming, smoking);
	}

	@Override
	public void func_147455_a(int x, int y, int z, TileEntity tileEntity)
	{
		// A tile entity placed at an imitation position is stored inside the imitation tile, so
		// the real world keeps the imitation tile there.
		TileEntity curr = getWorld().func_147438_o(x, y, z);
		if(curr instanceof TileEntityImitation)
		{
			((TileEntityImitation)curr).setTileEntity(tileEntity);
		}
		else
		{
			getWorld().func_147455_a(x, y, z, tileEntity);
		}
	}

	@Override
	public void func_147475_p(int x, int y, int z)
	{
		// Removal at an imitation position only clears the tile entity stored inside it.
		TileEntity curr = getWorld().func_147438_o(x, y, z);
		if(curr instanceof TileEntityImitation)
		{
			((TileEntityImitation)curr).setTileEntity(null);
		}
		else
		{
			getWorld().func_147475_p(x, y, z);
		}
	}

	@Override
	public void addTileEntity(TileEntity tileEntity)
	{
		// The tile is given this wrapper through func_145834_a before it is added to the wrapped
		// world; no other method in this class passes the wrapper on.
		tileEntity.func_145834_a(this);
		getWorld().addTileEntity(tileEntity);
	}

	@Override
	public void func_147476_b(int x, int y, int z, TileEntity te)
	{
		// Forwards without the imitation check that the two tile-entity methods above make.
		getWorld().func_147476_b(x, y, z, te);
	}

	@Override
	public void func_72900_e(Entity entity)
	{
		getWorld().func_72900_e(entity);
	}

	@Override
	public WorldSavedData func_72943_a(Class dataClass, String name)
	{
		return getWorld().func_72943_a(dataClass, name);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_72897_h(Entity entity)
	{
		getWorld().func_72897_h(entity);
	}

	@Override
	public boolean func_72911_I()
	{
		return getWorld().func_72911_I();
	}

	@Override
	public boolean func_72896_J()
	{
		return getWorld().func_72896_J();
	}

	@Override
	public boolean func_72935_r()
	{
		return getWorld().func_72935_r();
	}

	@Override
	public long func_82737_E()
	{
		return getWorld().func_82737_E();
	}

	@Override
	public ChunkCoordinates func_72861_E()
	{
		return getWorld().func_72861_E();
	}

	@Override
	public boolean func_72942_c(Entity entity)
	{
		return getWorld().func_72942_c(entity);
	}

	@Override
	public void func_72960_a(Entity entity, byte state)
	{
		getWorld().func_72960_a(entity, state);
	}

	@Override
	protected void func_72979_l()
	{
		getWorld().func_72979_l();
	}
	
	@Override
	public void func_72882_A()
	{
		getWorld().func_72882_A();
	}
}
