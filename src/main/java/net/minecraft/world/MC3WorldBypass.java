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

/**
 * World wrapper that forwards calls to a real world and redirects block, metadata and tile entity
 * access at imitation positions to the block entity that holds them.
 */
public class MC3WorldBypass extends World {

	/**
	 * Keys are weak references, so lookups compare what they point to, not the keys themselves.
	 * Cleared worlds stay in the map until removeinvalid runs.
	 */
	private static HashMap<WeakReference<World>, MC3WorldBypass> bypasses = new HashMap<WeakReference<World>, MC3WorldBypass>();

	public WeakReference<World> world;
	/**
	 * Hands the target world to the constructor, because World's constructor runs overridden
	 * methods before the world field is assigned.
	 */
	public static WeakReference<World> tmpWorld;

	private MC3WorldBypass(ISaveHandler p_i45369_1_, String p_i45369_2_, WorldSettings p_i45369_3_, WorldProvider p_i45369_4_, Profiler p_i45369_5_)
	{
		super(p_i45369_1_, p_i45369_2_, p_i45369_3_, p_i45369_4_, p_i45369_5_);
	}

	/**
	 * Falls back to tmpWorld while construction is still running and world is still null.
	 */
	public World getWorld()
	{
		if(world == null)
		{
			return tmpWorld.get();
		}
		return world.get();
	}

	public static void removeinvalid()
	{
		// Removing through the map while iterating over its key set can throw
		// ConcurrentModificationException.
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

	/**
	 * Linear scan, because a new WeakReference never equals a stored one. A bypass built here is
	 * not stored, so every miss builds a new one.
	 */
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

		// Must be set before the constructor runs, because the super constructor already calls
		// back into getWorld.
		tmpWorld = new WeakReference<World>(world);

		// This object is not added to bypasses.
		return new MC3WorldBypass(world);
	}

	private MC3WorldBypass(World worldObj)
	{
		this(worldObj.field_73019_z, worldObj.field_72986_A.func_76065_j(), new WorldSettings(worldObj.field_72986_A),
				worldObj.field_73011_w, worldObj.field_72984_F);
		world = tmpWorld;
		// Rebinds the shared world provider to the real world after the super constructor has
		// bound it to this wrapper.
		field_73011_w.func_76558_a(worldObj);
		// Shares the real world's chunk provider so that chunk lookups on this wrapper read real
		// chunks.
		field_73020_y = worldObj.field_73020_y;
		this.field_72995_K = worldObj.field_72995_K;
	}

	@Override
	public void func_72877_b(long p_72877_1_)
	{
		getWorld().func_72877_b(p_72877_1_);
	}

	@Override
	public long func_72820_D()
	{
		return getWorld().func_72820_D();
	}
	
	@Override
	public Block func_147439_a(int x, int y, int z)
	{
		Block block = getWorld().func_147439_a(x, y, z);
		if(block instanceof ImitationBlock)
		{
			TileEntity tile = getWorld().func_147438_o(x, y, z);
			if(tile instanceof TileEntityImitation)
			{
				Block block1 = ((TileEntityImitation)tile).getBlock();
				// An empty imitation, one that holds air, keeps showing the imitation block
				// itself.
				if(block1 != Blocks.field_150350_a)
				{
					block = block1;
				}
			}
		}
		
		return block;
	}

	@Override
	public TileEntity func_147438_o(int p_147438_1_, int p_147438_2_, int p_147438_3_)
	{
		TileEntity tile = getWorld().func_147438_o(p_147438_1_, p_147438_2_, p_147438_3_);
		if(tile instanceof TileEntityImitation)
		{
			// Returns the tile entity the imitation holds, which may be null, in place of the
			// imitation's own.
			tile = ((TileEntityImitation)tile).getTileEntity();
		}
		return tile;
	}

	@Override
	public int func_72802_i(int p_72802_1_, int p_72802_2_, int p_72802_3_, int p_72802_4_)
	{
		return getWorld().func_72802_i(p_72802_1_, p_72802_2_, p_72802_3_, p_72802_4_);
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
	public BiomeGenBase func_72807_a(int p_72807_1_, int p_72807_2_)
	{
		return getWorld().func_72807_a(p_72807_1_, p_72807_2_);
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
		// Replaces the chunk provider the super constructor would build, so no second provider is
		// created for the real save.
		return getWorld().field_73020_y;
	}

	@Override
	protected int func_152379_p()
    {
        return getWorld().func_152379_p();
    }
	
	@Override
	public Entity func_73045_a(int p_73045_1_)
    {
        return getWorld().func_73045_a(p_73045_1_);
    }
	
	@Override
	protected boolean func_72916_c(int p_72916_1_, int p_72916_2_)
    {
        return getWorld().field_73020_y.func_73149_a(p_72916_1_, p_72916_2_);
    }

	@Override
	public IChunkProvider func_72863_F()
	{
		return getWorld().field_73020_y;
	}

	@Override
	public boolean func_147465_d(int p_147465_1_, int p_147465_2_, int p_147465_3_, Block p_147465_4_, int p_147465_5_, int p_147465_6_)
	{
		TileEntity tile = getWorld().func_147438_o(p_147465_1_, p_147465_2_, p_147465_3_);
		// Writes at an imitation position change what it imitates; the real block is left in
		// place, and the flags argument is ignored.
		if(tile instanceof TileEntityImitation)
		{
			((TileEntityImitation)tile).setBlockAndMetadata(p_147465_4_, p_147465_5_);
			return true;
		}
		else
		{
			return getWorld().func_147465_d(p_147465_1_, p_147465_2_, p_147465_3_, p_147465_4_, p_147465_5_, p_147465_6_);
		}
	}

	@Override
	public BiomeGenBase getBiomeGenForCoordsBody(int p_72807_1_, int p_72807_2_)
	{
		return getWorld().getBiomeGenForCoordsBody(p_72807_1_, p_72807_2_);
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

	protected void func_72963_a(WorldSettings p_72963_1_)
	{
		getWorld().field_72986_A.func_76091_d(true);
	}
	
	@Override
	public Chunk func_72964_e(int p_72964_1_, int p_72964_2_)
	{
		return getWorld().field_73020_y.func_73154_d(p_72964_1_, p_72964_2_);
	}

	@Override
	public void markAndNotifyBlock(int p_147444_1_, int p_147444_2_, int p_147444_3_, Chunk p_147444_4_, Block p_147444_5_, Block p_147444_6_, int p_147444_7_)
	{
		getWorld().markAndNotifyBlock(p_147444_1_, p_147444_2_, p_147444_3_, p_147444_4_, p_147444_5_, p_147444_6_, p_147444_7_);
	}

	@Override
	public int func_72805_g(int x, int y, int z)
	{
		TileEntity tile = getWorld().func_147438_o(x, y, z);
		if(tile instanceof TileEntityImitation)
		{
			return ((TileEntityImitation)tile).getMeta();
		}
		else
		{
			return getWorld().func_72805_g(x, y, z);
		}
	}

	@Override
	public boolean func_72921_c(int p_72921_1_, int p_72921_2_, int p_72921_3_, int p_72921_4_, int p_72921_5_)
	{
		TileEntity tile = getWorld().func_147438_o(p_72921_1_, p_72921_2_, p_72921_3_);
		if(tile instanceof TileEntityImitation)
		{
			((TileEntityImitation)tile).setMeta(p_72921_4_);
			return true;
		}
		else
		{
			return getWorld().func_72921_c(p_72921_1_, p_72921_2_, p_72921_3_, p_72921_4_, p_72921_5_);
		}
	}

	@Override
	public boolean func_147468_f(int x, int y, int z)
	{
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
	public void func_72889_a(EntityPlayer p_72889_1_, int p_72889_2_, int p_72889_3_, int p_72889_4_, int p_72889_5_, int p_72889_6_)
	{
		getWorld().func_72889_a(p_72889_1_, p_72889_2_, p_72889_3_, p_72889_4_, p_72889_5_, p_72889_6_);
	}

	@Override
	public void func_82739_e(int p_82739_1_, int p_82739_2_, int p_82739_3_, int p_82739_4_, int p_82739_5_)
	{
		getWorld().func_82739_e(p_82739_1_, p_82739_2_, p_82739_3_, p_82739_4_, p_82739_5_);
	}

	@Override
	public void func_72934_a(String p_72934_1_, int p_72934_2_, int p_72934_3_, int p_72934_4_)
	{
		getWorld().func_72934_a(p_72934_1_, p_72934_2_, p_72934_3_, p_72934_4_);
	}

	@Override
	public void func_72980_b(double p_72980_1_, double p_72980_3_, double p_72980_5_, String p_72980_7_, float p_72980_8_, float p_72980_9_, boolean p_72980_10_)
	{
		getWorld().func_72980_b(p_72980_1_, p_72980_3_, p_72980_5_, p_72980_7_, p_72980_8_, p_72980_9_, p_72980_10_);
	}

	@Override
	public void func_72908_a(double p_72908_1_, double p_72908_3_, double p_72908_5_, String p_72908_7_, float p_72908_8_, float p_72908_9_)
	{
		getWorld().func_72908_a(p_72908_1_, p_72908_3_, p_72908_5_, p_72908_7_, p_72908_8_, p_72908_9_);
	}

	@Override
	public void func_72956_a(Entity p_72956_1_, String p_72956_2_, float p_72956_3_, float p_72956_4_)
	{
		getWorld().func_72956_a(p_72956_1_, p_72956_2_, p_72956_3_, p_72956_4_);
	}

	@Override
	public void func_85173_a(EntityPlayer p_85173_1_, String p_85173_2_, float p_85173_3_, float p_85173_4_)
	{
		getWorld().func_85173_a(p_85173_1_, p_85173_2_, p_85173_3_, p_85173_4_);
	}

	@Override
	public boolean func_72838_d(Entity p_72838_1_)
	{
		return getWorld().func_72838_d(p_72838_1_);
	}

	@Override
	public void func_72869_a(String p_72869_1_, double p_72869_2_, double p_72869_4_, double p_72869_6_, double p_72869_8_, double p_72869_10_, double p_72869_12_)
	{
		getWorld().func_72869_a(p_72869_1_, p_72869_2_, p_72869_4_, p_72869_6_, p_72869_8_, p_72869_10_, p_72869_12_);
	}

	@Override
	public Explosion func_72885_a(Entity p_72885_1_, double p_72885_2_, double p_72885_4_, double p_72885_6_, float p_72885_8_, boolean p_72885_9_, boolean p_72885_10_)
	{
		return getWorld().func_72885_a(p_72885_1_, p_72885_2_, p_72885_4_, p_72885_6_, p_72885_8_, p_72885_9_, p_72885_10_);
	}

	@Override
	public void func_147455_a(int x, int y, int z, TileEntity p_147455_4_)
	{
		TileEntity curr = getWorld().func_147438_o(x, y, z);
		if(curr instanceof TileEntityImitation)
		{
			((TileEntityImitation)curr).setTileEntity(p_147455_4_);
		}
		else
		{
			getWorld().func_147455_a(x, y, z, p_147455_4_);
		}
	}

	@Override
	public void func_147475_p(int x, int y, int z)
	{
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
	public void addTileEntity(TileEntity p_147457_1_)
	{
		// The tile entity's world is set to this wrapper before it is registered with the real
		// world, so its later lookups go through the imitation redirects.
		p_147457_1_.func_145834_a(this);
		getWorld().addTileEntity(p_147457_1_);
	}

	@Override
	public void func_147476_b(int x, int y, int z, TileEntity te)
	{
		getWorld().func_147476_b(x, y, z, te);
	}

	@Override
	public void func_72900_e(Entity p_72900_1_)
	{
		getWorld().func_72900_e(p_72900_1_);
	}

	@Override
	public WorldSavedData func_72943_a(Class p_72943_1_, String p_72943_2_)
	{
		return getWorld().func_72943_a(p_72943_1_, p_72943_2_);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_72897_h(Entity p_72897_1_)
	{
		getWorld().func_72897_h(p_72897_1_);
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
	public boolean func_72942_c(Entity p_72942_1_)
	{
		return getWorld().func_72942_c(p_72942_1_);
	}

	@Override
	public void func_72960_a(Entity p_72960_1_, byte p_72960_2_)
	{
		getWorld().func_72960_a(p_72960_1_, p_72960_2_);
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
