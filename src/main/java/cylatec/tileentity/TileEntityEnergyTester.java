/*
 * Buffers up to 100000 energy units and moves at most 100 units per transfer: from the slot-0 item
 * into storage, from storage into the slot-1 item, and from storage into each adjacent receiver on
 * all six sides. Only real, nonzero transfers through receiveEnergy and extractEnergy mark the
 * block for a client update, notify neighbours and mark the tile changed; simulated calls have no
 * side effects. Both slots form a two-slot inventory with a stack limit of 1. Energy, both stacks
 * and an optional custom name are saved to NBT, and the stored amount is scaled for a client
 * gauge.
 */
package cylatec.tileentity;

import cofh.api.energy.EnergyStorage;
import cofh.api.energy.IEnergyContainerItem;
import cofh.api.energy.IEnergyProvider;
import cofh.api.energy.IEnergyReceiver;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.init.MC3Blocks;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

/** Energy buffer that charges from one item slot, discharges into another and feeds adjacent receivers */
public class TileEntityEnergyTester extends TileEntity implements IEnergyReceiver, IEnergyProvider, IInventory {
	/**
	 * Shared by the per-tick update, both energy interfaces and NBT save and load.
	 */
	private EnergyStorage storage = new EnergyStorage(100000);
	private String name;

	/**
	 * Slot 1: an energy container item that the update charges from storage.
	 */
	private ItemStack to = null;
	/**
	 * Slot 0: an energy container item that the update drains into storage.
	 */
	private ItemStack from = null;

	@Override
	@SideOnly(Side.CLIENT)
	public boolean shouldRenderInPass(int pass) {
		// Renders only in pass 0.
		return pass == 0;
	}

    @Override
    public int receiveEnergy(ForgeDirection from, int maxReceive, boolean simulate) {
        // The side is ignored, so the null side passed in from the update acts like any face.
        int energy = storage.receiveEnergy(maxReceive, simulate);
        // Simulated queries and transfers of zero change nothing beyond the storage call itself.
        if(!simulate && energy > 0) {
        	field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
			field_145850_b.func_147444_c(field_145851_c, field_145848_d, field_145849_e, MC3Blocks.energytester);
            this.func_70296_d();
        }
        return energy;
    }

	@Override
	public int extractEnergy(ForgeDirection from, int maxExtract, boolean simulate) {
		// Mirrors receiveEnergy: the side is ignored, and side effects follow only a real, nonzero
		// extraction.
		int energy = storage.extractEnergy(maxExtract, simulate);
        if(!simulate && energy > 0) {
        	field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
			field_145850_b.func_147444_c(field_145851_c, field_145848_d, field_145849_e, MC3Blocks.energytester);
            this.func_70296_d();
        }
        return energy;
	}

	@Override
    public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		storage.readFromNBT(nbt);
		// Both slots are reassigned on every load, so stacks held before the read are replaced.
		NBTTagCompound item = nbt.func_74775_l("From");
		if(item != null) {
			from = ItemStack.func_77949_a(item);
		} else {
			from = null;
		}

		item = nbt.func_74775_l("To");
		if(item != null) {
			to = ItemStack.func_77949_a(item);
		} else {
			to = null;
		}

		// Type 8 is the NBT string tag, so a CustomName of any other type is ignored and the
		// current name is kept.
		if(nbt.func_150297_b("CustomName", 8)) {
			this.name = nbt.func_74779_i("CustomName");
		}
	}

	@Override
    public void func_145841_b(NBTTagCompound nbt) {
		super.func_145841_b(nbt);
		storage.writeToNBT(nbt);
		// Empty slots write no key.
		if(from != null) {
			nbt.func_74782_a("From", from.func_77955_b(new NBTTagCompound()));
		}
		if(to != null) {
			nbt.func_74782_a("To", to.func_77955_b(new NBTTagCompound()));
		}
		// A null or empty name is not saved, so the tile reloads with the default inventory name.
		if(this.func_145818_k_()) {
			nbt.func_74778_a("CustomName", this.name);
		}
	}

    @Override
    public boolean canConnectEnergy(ForgeDirection from) {
        // Every side both accepts and provides energy.
        return true;
    }

    @Override
    public int getEnergyStored(ForgeDirection from) {
        return storage.getEnergyStored();
    }

    @Override
    public int getMaxEnergyStored(ForgeDirection from) {
        return storage.getMaxEnergyStored();
    }

    @Override
    public void func_145845_h() {
       	// Both sides are simulated first and the smaller amount, at most 100, is moved. For
       	// example, with 99950 stored the storage can take 50 while an item holding 80 can give 80,
       	// so 50 moves.
       	if(from != null && from.func_77973_b() instanceof IEnergyContainerItem) {
       		IEnergyContainerItem container = (IEnergyContainerItem)from.func_77973_b();
    		int toReceive = Math.min(storage.receiveEnergy(100, true), container.extractEnergy(from, 100, true));
    		container.extractEnergy(from, toReceive, false);
    		// Goes through receiveEnergy rather than the storage directly, so a real transfer also
    		// triggers the update and save marking.
    		receiveEnergy(null, toReceive, false);
       	}
       	if(to != null && to.func_77973_b() instanceof IEnergyContainerItem) {
       		IEnergyContainerItem container = (IEnergyContainerItem)to.func_77973_b();
    		// The same pattern in reverse: with 30 stored and an item that has room for 100, 30
    		// moves.
    		int toExtract = Math.min(storage.extractEnergy(100, true), container.receiveEnergy(to, 100, true));
    		container.receiveEnergy(to, toExtract, false);
    		extractEnergy(null, toExtract, false);
       	}
       	// Checked after both item steps, so a buffer emptied into slot 1 feeds no neighbours this
       	// tick.
       	if(storage.getEnergyStored() > 0) {
           	for(int i = 0; i < 6; i++) {
        		ForgeDirection dir = ForgeDirection.getOrientation(i);
        		// Reads the block at minus dir's offset and passes dir as the side. Each neighbour
        		// gets at most 100 units, so at most 600 leave per tick.
        		TileEntity tile = field_145850_b.func_147438_o(field_145851_c - dir.offsetX, field_145848_d - dir.offsetY, field_145849_e - dir.offsetZ);
        		if(tile instanceof IEnergyReceiver) {
        			IEnergyReceiver receiver = (IEnergyReceiver)tile;
        			int toGive = Math.min(storage.extractEnergy(100, true), receiver.receiveEnergy(dir, 100, true));
        			receiver.receiveEnergy(dir, toGive, false);
        			extractEnergy(null, toGive, false);
        		}
        	}
       	}
    }

	@Override
	public boolean canUpdate() {
		return true;
	}

	/**
	 * Sets the stored amount directly, without the update and save marking that the transfer
	 * methods do.
	 */
	public void setEnergyStored(int energy) {
		storage.setEnergyStored(energy);
	}

	public void setMaxEnergyStored(int energy) {
		storage.setCapacity(energy);
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		// Refuses once this tile is no longer the one at its position, for example after the block
		// was broken or replaced.
		if(field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e) != this) {
			return false;
		}
		// A squared distance of 64 means the player is within 8 blocks of the block centre.
		return player.func_70092_e(field_145851_c + 0.5D, field_145848_d + 0.5D, field_145849_e + 0.5D) <= 64D;
	}

	@Override
	public String func_145825_b() {
		// Falls back to a translation key when no custom name is set.
		return this.func_145818_k_() ? name : "container.mc3.battery";
	}

	@Override
	public boolean func_145818_k_() {
		return name != null && name.length() > 0;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean hasEnergy() {
		return storage.getEnergyStored() > 0;
	}

	@SideOnly(Side.CLIENT)
	public int getEnergyStoredScaled(int scale) {
		// Guards the division when the capacity was set to 0 through setMaxEnergyStored.
		if(storage.getMaxEnergyStored() == 0) {
			return 0;
		}
		// Integer division rounds down: 25000 stored of 100000 with scale 14 gives 350000 / 100000
		// = 3.
		return storage.getEnergyStored() * scale / storage.getMaxEnergyStored();
	}

	@Override
	public int func_70302_i_() {
		return 2;
	}

	@Override
	public ItemStack func_70301_a(int slot) {
		// Slot 0 is the source item and slot 1 the item being charged; any other index reads as
		// empty.
		return slot == 0 ? from : slot == 1 ? to : null;
	}

	@Override
	public ItemStack func_70298_a(int slot, int amount) {
		ItemStack stack = func_70301_a(slot);
		if(stack != null) {
			// The whole stack is removed when the request covers it; otherwise splitStack takes
			// amount and the rest stays, so taking 1 from 3 leaves 2.
			if(stack.field_77994_a <= amount) {
				ItemStack itemstack = stack;
				func_70299_a(slot, null);
				return itemstack;
			} else {
				ItemStack itemstack = stack.func_77979_a(amount);
				if(stack.field_77994_a == 0) {
					func_70299_a(slot, null);
				}
				return itemstack;
			}
		} else {
			return null;
		}
	}

	@Override
	public ItemStack func_70304_b(int slot) {
		// Clears and returns the slot without the update and notification that energy transfers
		// perform.
		if(slot == 0) {
			if(from != null) {
				ItemStack itemstack = from;
				from = null;
				return itemstack;
			} else {
				return null;
			}
		} else if(slot == 1) {
			if(to != null) {
				ItemStack itemstack = to;
				to = null;
				return itemstack;
			} else {
				return null;
			}
		} else {
			return null;
		}
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack) {
        // Other slot indices are ignored.
        if (slot == 0) {
            from = stack;
        }
        else if (slot == 1) {
            to = stack;
        }
	}

	@Override
	public int func_70297_j_() {
		// Each slot holds one item.
		return 1;
	}

	@Override
	public void func_70295_k_() {}

	@Override
	public void func_70305_f() {}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack) {
		// Only the two slots accept items, and only items implementing IEnergyContainerItem; a
		// null stack is rejected.
		if(slot != 0 && slot != 1) {
			return false;
		}
		return stack != null && stack.func_77973_b() instanceof IEnergyContainerItem;
	}

}
