package cylatec.tileentity;

import cofh.api.energy.EnergyStorage;
import cofh.api.energy.IEnergyProvider;
import cofh.api.energy.IEnergyReceiver;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.blocks.Generator;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemHoe;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.item.ItemTool;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

/** Power generation tile entity */
public class TileEntityGenerator extends TileEntity implements IInventory, IEnergyProvider {
	/** Our storage unit */
	protected EnergyStorage storage = new EnergyStorage(32000);
	/** The planks or whatever is in the generator */
	protected ItemStack fuel;
	/** Time before the next item is depleted */
	public short burnTime;
	/** How long the item will last by default, used for graphics calculations */
	public short currentItemBurnTime;
	/** Name of the generator */
	protected String name;

    /** Returns the number of slots in the inventory. */
	@Override
    public int func_70302_i_() {
        // A single fuel slot; every slot index refers to it.
        return 1;
    }

    /** Returns the stack in slot i */
    @Override
    public ItemStack func_70301_a(int slot) {
        return fuel;
    }

    /** Removes up 
     * to a specified number of items from an inventory slot and returns 
     * them in a new stack.*/
    @Override
    public ItemStack func_70298_a(int slot, int amount) {
    	if(fuel != null) {
			if(fuel.field_77994_a <= amount) {
				ItemStack itemstack = fuel;
				fuel = null;
				return itemstack;
			} else {
				ItemStack itemstack = fuel.func_77979_a(amount);
				if(fuel.field_77994_a == 0) {
					fuel = null;
				}
				return itemstack;
			}
		} else {
			return null;
		}
    }

    /** When some containers are closed they call this on each slot, 
     * then drop all the items returned by this method into the tile entity 
     * in the world. If you have multiple tile entities with the same 
     * inventory this results in the items being duplicated. (Generally 
     * this should check against double closing.) */
    @Override
    public ItemStack func_70304_b(int slot) {
        if(fuel != null) {
			ItemStack itemstack = fuel;
			fuel = null;
			return itemstack;
        } else {
        	return null;
        }
    }

    /** Sets the given item stack to the specified slot in the inventory 
     * (can be crafting or armor sections).*/
    @Override
    public void func_70299_a(int slot, ItemStack stack) {
    	fuel = stack;
        // Stacks larger than 64 are trimmed in place when inserted.
        if (stack != null && stack.field_77994_a > this.func_70297_j_()) {
        	stack.field_77994_a = this.func_70297_j_();
        }	
    }

    /** Returns the name of the inventory. */
    @Override
    public String func_145825_b() {
        return this.func_145818_k_() ? name : "container.mc3.generator";
    }

    /** Returns if the inventory is named*/
    @Override
    public boolean func_145818_k_() {
        return this.name != null && this.name.length() > 0;
    }

    /** Set's the generator's name */
    public void setName(String name) {
        this.name = name;
    }

    /** Reads a tile entity from NBT. */
    @Override
    public void func_145839_a(NBTTagCompound tag) {
        super.func_145839_a(tag);
        this.storage.readFromNBT(tag);
        this.burnTime = tag.func_74765_d("BurnTime");
        NBTTagCompound item = tag.func_74775_l("Fuel");
        if(item != null) {
            fuel = ItemStack.func_77949_a(item);
        } else {
        	fuel = null;
        }
        // Saved with the burn time, so the GUI bar is based on the item burning and not on the
        // next fuel item.
        this.currentItemBurnTime = tag.func_74765_d("CurrentItemBurnTime");
        if(tag.func_150297_b("CustomName", 8)) {
        	this.name = tag.func_74779_i("CustomName");
        }
    }

    /** Writes a tile entity to NBT. */
    @Override
    public void func_145841_b(NBTTagCompound tag) {
        super.func_145841_b(tag);
        this.storage.writeToNBT(tag);
        tag.func_74777_a("BurnTime", this.burnTime);
        tag.func_74777_a("CurrentItemBurnTime", this.currentItemBurnTime);
        if(fuel != null) {
            tag.func_74782_a("Fuel", fuel.func_77955_b(new NBTTagCompound()));
        }
        if(this.func_145818_k_()) {
            tag.func_74778_a("CustomName", this.name);
        }
    }

    /** Returns the maximum stack size for a inventory slot */
    @Override
    public int func_70297_j_() {
        return 64;
    }

    /** returns true if some of the generator is burning */
    public boolean isBurning() {
        return this.burnTime > 0;
    }

    /** Called to update the entity's position/logic.*/
    @Override
    public void func_145845_h() {
    	// Burning only counts while storage has room. A full battery pauses the timer, so fuel is
    	// not wasted.
    	boolean burning = burnTime > 0 && storage.getEnergyStored() < storage.getMaxEnergyStored();
    	//If the item is burning, deduct one tick from the burn timer and charge the battery
    	if(burning) {
    		burnTime--;
    		// Each burning tick adds 75 units. For example, one coal (1600 ticks) yields up to
    		// 120000 units, limited by the 32000 cap.
    		storage.receiveEnergy(75, false);
    	}
        // Fuel is used up only on the server; the client just counts burnTime down.
        if (!this.field_145850_b.field_72995_K) {
        	//If the item has run out, convert another one to the burn timer
            if (burnTime <= 0 && fuel != null && isItemFuel(fuel)) {
                // Shrinks the stack before checking for empty, so the last item is swapped for its
                // container item, for example an empty bucket.
                currentItemBurnTime = burnTime = getItemBurnTime(fuel);
                fuel.field_77994_a--;
                if (this.fuel.field_77994_a <= 0) {
                	fuel = fuel.func_77973_b().getContainerItem(fuel);
                }
            }
            //If the item just started/stopped burning, check the generator's state after the tick
            if(burning ^ (burnTime > 0 && storage.getEnergyStored() < storage.getMaxEnergyStored())) {
                Generator.updateGeneratorState(burnTime > 0, this.field_145850_b, field_145851_c, field_145848_d, field_145849_e);
                this.func_70296_d();
            }
        }
        int prev = storage.getEnergyStored();
        //If the battery has energy, check for energy blocks and insert energy into them
       	if(prev > 0) {
           	for(int i = 0; i < 6; i++) {
        		ForgeDirection dir = ForgeDirection.getOrientation(i);
        		TileEntity tile = field_145850_b.func_147438_o(field_145851_c - dir.offsetX, field_145848_d - dir.offsetY, field_145849_e - dir.offsetZ);
        		if(tile instanceof IEnergyReceiver) {
        			IEnergyReceiver receiver = (IEnergyReceiver)tile;
        			// Up to 75 units to each neighbour per tick, the smaller of our dry run and
        			// theirs.
        			int toGive = Math.min(storage.extractEnergy(75, true), receiver.receiveEnergy(dir, 75, true));
        			receiver.receiveEnergy(dir, toGive, false);
        			extractEnergy(null, toGive, false);
        		}
        	}
           	// Only marks the tile dirty when something was actually handed out.
           	if(prev != storage.getEnergyStored()) {
           		this.func_70296_d();
           	}
       	}
    }

    /** Returns an integer between 0 and the passed value representing how 
     * much burn time is left on the current fuel item, where 0 means that
     * the item is exhausted and the passed value means that the item is 
     * fresh. Used to render the burn timer in the GUI. */
    @SideOnly(Side.CLIENT)
    public int getBurnTimeRemainingScaled(int scale) {
    	// Falls back to 200 so the division below never divides by zero, for example after loading
    	// with no fuel.
    	if(currentItemBurnTime == 0) {
    		currentItemBurnTime = 200;
    	}
        return burnTime * scale / currentItemBurnTime;
    }

    /** Returns the burn time for the give item stack */
    public static short getItemBurnTime(ItemStack stack) {
        if (stack == null) {
            return 0;
        } else {
            Item item = stack.func_77973_b();

            if (item instanceof ItemBlock && Block.func_149634_a(item) != Blocks.field_150350_a) {
                Block block = Block.func_149634_a(item);

                if (block == Blocks.field_150376_bx) {
                    return 150;
                }

                if (block.func_149688_o() == Material.field_151575_d) {
                    return 300;
                }
                
                if (block == Blocks.field_150402_ci) {
                    return 16000;
                }
            }
            if (item instanceof ItemTool && ((ItemTool) item).func_77861_e().equals("WOOD")) {
                return 200;
            }
            if (item instanceof ItemSword && ((ItemSword) item).func_150932_j().equals("WOOD")) {
                return 200;
            }
            if (item instanceof ItemHoe && ((ItemHoe) item).func_77842_f().equals("WOOD")) {
                return 200;
            }
            if (item == Items.field_151055_y) {
                return 100;
            }
            if (item == Items.field_151044_h) {
                return 1600;
            }
            if (item == Items.field_151129_at) {
                return 20000;
            }
            if (item == Item.func_150898_a(Blocks.field_150345_g)) {
                return 100;
            }
            if (item == Items.field_151072_bj) {
                return 2400;
            }
            
            // Other items use the registered fuel handlers. The value is cast to short, so results
            // above 32767 are held at 32767.
            return (short)Math.min(GameRegistry.getFuelValue(stack), Short.MAX_VALUE);
        }
    }

    /** Return true/false if the item is valid fuel for the furnace */
    public static boolean isItemFuel(ItemStack stack) {
        return getItemBurnTime(stack) > 0;
    }

    /** Returns true if the player is close enough to use this generator */
    @Override
    public boolean func_70300_a(EntityPlayer player) {
        if(this.field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e) != this) {
            return false;
        }
        return player.func_70092_e(field_145851_c + 0.5D, field_145848_d + 0.5D, field_145849_e + 0.5D) <= 64D;
    }

    @Override
	public void func_70295_k_() {}

    @Override
	public void func_70305_f() {}

    /** Returns is a certain slot is usable */
    @Override
    public boolean func_94041_b(int slot, ItemStack stack) {
        // Applies to any slot index, since there is only one slot.
        return isItemFuel(stack);
    }

    /** Energy connects on every side */
	@Override
	public boolean canConnectEnergy(ForgeDirection from) {
		return true;
	}

	@Override
	public int extractEnergy(ForgeDirection from, int maxExtract, boolean simulate) {
		return storage.extractEnergy(maxExtract, simulate);
	}

	@Override
	public int getEnergyStored(ForgeDirection from) {
		return storage.getEnergyStored();
	}

	@Override
	public int getMaxEnergyStored(ForgeDirection from) {
		return storage.getMaxEnergyStored();
	}
}
