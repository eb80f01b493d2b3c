/*
 * Makes a block look and act as another. It stores a mimicked block, a metadata value and an inner
 * tile entity created for that block. Through verify, it stamps this tile's coordinates, the
 * mimicked block, the metadata and a bypass world onto the inner tile before handing it out or
 * ticking it. The same three values are saved to NBT and sent in the update packet, and reading
 * reuses an existing inner tile of the same class. Inventory calls go to the inner tile when it is
 * an inventory; otherwise the inventory reads as empty.
 */
package cylatec.tileentity;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.Main;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.MC3WorldBypass;
import net.minecraft.world.World;

public class TileEntityImitation extends TileEntity implements IInventory {

	/**
	 * Chosen once per instance in the range 0 inclusive to 1 exclusive; it is neither saved nor
	 * synced.
	 */
	public double randomnumber = Math.random();
	/** The block this tile entity is pretending to be */
    private Block mimic;
    /** The true form of this tile entity */
    private TileEntity simulate;
    /**
     * Kept as a byte. setBlockAndMetadata casts without masking, so 300 becomes 44, while setMeta
     * keeps only the low four bits.
     */
    private byte meta = 0;
	/**
	 * The last render pass passed to shouldRenderInPass.
	 */
	public int renderpass = 0;

    public void setBlockAndMetadata(Block block, int metadata)
    {
        // Air means nothing is mimicked, and getBlock then reports air again.
        if(block == Blocks.field_150350_a)
        {
            mimic = null;
        }
        else
        {
            mimic = block;
        }
        // Set before the tile is created, so the factory and verify both see the new value.
        meta = (byte)metadata;

        if (block != null)
        {
            TileEntity tmp = block.createTileEntity(getBypass(), meta);
            // The current inner tile is kept when the new block's tile has the same class, so its
            // data survives a switch between blocks that share a tile type. A null or differently
            // typed result replaces it.
            if (tmp == null || simulate == null || tmp.getClass() != simulate.getClass())
            {
                simulate = this.verify(tmp);
            }
        }
        else
        {
            simulate = null;
        }
        // Marks the chunk for saving and the block for update, so the new look reaches clients.
        this.field_145850_b.func_147476_b(field_145851_c, field_145848_d, field_145849_e, this);
        this.field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
    }

    public void setMeta(int meta)
    {
        // Keeps the low four bits, so 18 becomes 2; the inner tile receives the new value the next
        // time verify runs.
        this.meta = (byte)(meta & 0xf);
        this.field_145850_b.func_147476_b(field_145851_c, field_145848_d, field_145849_e, this);
        this.field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
    }

    /** Sets the mimicked block without touching the world */
    public void setBlockNoUpdate(Block block)
    {
        // Meta and the inner tile are left unchanged, and no update is sent.
        mimic = block;
    }

    public void setTileEntity(TileEntity tile)
    {
        simulate = this.verify(tile);
    }

    public Block getBlock() { return mimic == null ? Blocks.field_150350_a : mimic; }
    public byte getMeta() { return meta; }
    /**
     * No inner tile is exposed while nothing is mimicked, and each call re-stamps the inner tile
     * first.
     */
    public TileEntity getTileEntity() { return mimic == null ? null : this.verify(simulate); }

    /**
     * Stamps this tile's state onto the given tile in place and returns that same instance; null
     * passes through unchanged.
     */
    private TileEntity verify(TileEntity tile)
    {
        if (tile != null)
        {
            tile.field_145851_c = this.field_145851_c; // Force coordinates.
            tile.field_145848_d = this.field_145848_d;
            tile.field_145849_e = this.field_145849_e;
            tile.field_145854_h = mimic; // Force block type.
            tile.field_145847_g = meta; // Force metadata.
            // Force World
            if (this.field_145850_b != null)
            {
            	// Skipped while this tile has no world; func_145834_a re-runs verify once the
            	// world is set.
            	tile.func_145834_a(this.getBypass());
            }
        }
        return tile;
    }

    @Override
    public boolean canUpdate()
    {
        return true;
    }

    @Override
    public void func_145845_h()
    {
        // Only an inner tile that wants ticks is run, and it is re-stamped first so it updates at
        // this tile's position.
        if (simulate != null && simulate.canUpdate())
        {
            this.verify(simulate).func_145845_h();
        }
    }

    public MC3WorldBypass getBypass()
    {
        // Both tile creation and verify give the inner tile this wrapper instead of the plain
        // world.
        return MC3WorldBypass.getBypass(this.field_145850_b);
    }
    
	@Override
	@SideOnly(Side.CLIENT)
	public boolean shouldRenderInPass(int pass) {
		// Records the pass and accepts every pass.
		this.renderpass = pass;
		return true;
	}
    
    @SideOnly(Side.CLIENT)
    @Override
    public double func_145833_n()
    {
        // A squared distance, so the tile renders out to 256 blocks.
        return 65536.0D;
    }

    /**
     * Writes the mimicked block, its metadata and the simulated tile entity into the tag.
     */
    private NBTTagCompound writeTag(NBTTagCompound tag)
    {
        // Nothing is written when nothing is mimicked, which makes readTag clear both the mimic
        // and the inner tile.
        if (mimic != null)
        {
            // The block is stored by its registry name rather than a numeric id.
            tag.func_74778_a("block", Block.field_149771_c.func_148750_c(mimic));
            tag.func_74774_a("meta", meta);
            if (simulate != null)
            {
                NBTTagCompound sim = new NBTTagCompound();
                simulate.func_145841_b(sim);
                tag.func_74782_a("tile", sim);
            }
        }
        return tag;
    }
    /**
     * Reads the mimicked block, its metadata and the simulated tile entity from the tag.
     */
    private NBTTagCompound readTag(NBTTagCompound tag)
    {
        // Cleared first, so a missing or unknown block name leaves nothing mimicked.
        mimic = null;
        if (tag.func_74764_b("block"))
        {
            String key = tag.func_74779_i("block");
            if(Block.field_149771_c.func_148741_d(key))
            {
                mimic = (Block)Block.field_149771_c.func_82594_a(key);
                meta = tag.func_74771_c("meta");
                NBTTagCompound sim = tag.func_74775_l("tile");
                // Type 8 is the NBT string tag; without a string id no inner tile is built.
                if (sim.func_150297_b("id", 8))
                {
                    TileEntity tmp = TileEntity.func_145827_c(sim);
                    // An existing inner tile of the same class reloads in place, so references to
                    // it stay valid. Otherwise the new one is stamped after mimic and meta are
                    // assigned above.
                    if (tmp != null && simulate != null && tmp.getClass() == simulate.getClass())
                    {
                        simulate.func_145839_a(sim);
                    }
                    else
                    {
                        simulate = this.verify(tmp);
                    }
                }
                else
                {
                    simulate = null;
                }
            }
            else
            {
                simulate = null;
            }
        }
        else
        {
            simulate = null;
        }
        return tag;
    }

    @Override
    public Packet func_145844_m()
    {
        // Only the mimic data goes into the packet, not the base tile fields that the save adds
        // through super.
        return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 3, writeTag(new NBTTagCompound()));
    }

    @Override
    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt)
    {
        // The receiving side rebuilds the mimic the same way an NBT load does.
        readTag(pkt.func_148857_g());
    }

    @Override
    public void func_145841_b(NBTTagCompound tag)
    {
        // Base fields are written first, then the mimic tags into the same compound.
        super.func_145841_b(tag);
        writeTag(tag);
    }

    @Override
    public void func_145839_a(NBTTagCompound tag)
    {
        super.func_145839_a(tag);
        readTag(tag);
    }

    @Override
    public void func_145834_a(World world)
    {
        super.func_145834_a(world);
        // Re-stamps the inner tile so it follows this tile into the new world.
        this.verify(simulate);
    }

	@Override
	public int func_70302_i_() {
		// Forwarded when the inner tile is an inventory. Without one, this reports zero slots, and
		// the other methods return null, an empty name, false or a stack limit of 0.
		if(simulate instanceof IInventory) {
			return ((IInventory)simulate).func_70302_i_();
		}
		return 0;
	}

	@Override
	public ItemStack func_70301_a(int slot) {
		if(simulate instanceof IInventory) {
			return ((IInventory)simulate).func_70301_a(slot);
		}
		return null;
	}

	@Override
	public ItemStack func_70298_a(int slot, int amount) {
		if(simulate instanceof IInventory) {
			return ((IInventory)simulate).func_70298_a(slot, amount);
		}
		return null;
	}

	@Override
	public ItemStack func_70304_b(int slot) {
		if(simulate instanceof IInventory) {
			return ((IInventory)simulate).func_70304_b(slot);
		}
		return null;
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack) {
		if(simulate instanceof IInventory) {
			((IInventory)simulate).func_70299_a(slot, stack);
		}
	}

	@Override
	public String func_145825_b() {
		if(simulate instanceof IInventory) {
			return ((IInventory)simulate).func_145825_b();
		}
		return "";
	}

	@Override
	public boolean func_145818_k_() {
		if(simulate instanceof IInventory) {
			return ((IInventory)simulate).func_145818_k_();
		}
		return false;
	}

	@Override
	public int func_70297_j_() {
		if(simulate instanceof IInventory) {
			return ((IInventory)simulate).func_70297_j_();
		}
		return 0;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		if(simulate instanceof IInventory) {
			// The only forward that re-stamps first, so the inner tile's checks use this tile's
			// position and world.
			return ((IInventory)verify(simulate)).func_70300_a(player);
		}
		return false;
	}

	@Override
	public void func_70295_k_() {
		// Logs the side on every open, even when there is no inner inventory.
		Main.logger.info((FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT ? "CLIENT" : "SERVER") + ": Open");
		if(simulate instanceof IInventory) {
			((IInventory)simulate).func_70295_k_();
		}
	}

	@Override
	public void func_70305_f() {
		if(simulate instanceof IInventory) {
			((IInventory)simulate).func_70305_f();
		}
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack) {
		if(simulate instanceof IInventory) {
			return ((IInventory)simulate).func_94041_b(slot, stack);
		}
		return false;
	}
}
