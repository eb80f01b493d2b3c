package cylatec.tileentity;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;

/**
 * Beacon of the mod, on the vanilla pattern: every 80 ticks it counts the layers of beacon-base
 * blocks below it and gives its effects to players in range. Slot 0 takes the payment
 * (isBeaconPayment) that MetroidPayloadPacket uses up when effects are picked.
 */
public class TileEntityDarkBeacon extends TileEntity implements IInventory {
	/** Effects offered per pyramid level; the last row is only for the secondary slot. */
	public static final Potion[][] effectsList = new Potion[][] {{Potion.field_76424_c, Potion.field_76422_e}, {Potion.field_76429_m, Potion.field_76430_j}, {Potion.field_76420_g}, {Potion.field_76428_l}};
	/**
	 * -1 until the first count. The value is saved, and sent to the client with the tile data.
	 */
	private int levels = -1;
	private int primaryEffect;
	private int secondaryEffect;
	private ItemStack payment;

	@Override
	public void func_145845_h() {
		// Runs when world time is a multiple of 80, e.g. at time 160 and again at 240.
		if (this.field_145850_b.func_82737_E() % 80L == 0L) {
			this.updateLevels();
			this.addEffectsToPlayers();
		}
	}

	private void addEffectsToPlayers() {
		// Server only, and only with at least one level and a primary effect set.
		if (this.levels > 0 && !this.field_145850_b.field_72995_K && this.primaryEffect > 0) {
			// 10 blocks per level plus 10: 1 level gives 20, 4 levels give 50.
			double range = this.levels * 10 + 10;
			// Level II (amplifier 1) only at 4 levels with the same effect in both slots.
			int amplifier = this.levels >= 4 && this.primaryEffect == this.secondaryEffect ? 1 : 0;
			// The box also reaches upward to the world height.
			AxisAlignedBB box = AxisAlignedBB.func_72330_a(field_145851_c, field_145848_d, field_145849_e, field_145851_c + 1, field_145848_d + 1, field_145849_e + 1).func_72314_b(range, range, range).func_72321_a(0.0D, this.field_145850_b.func_72800_K(), 0.0D);
			List<EntityPlayer> list = this.field_145850_b.func_72872_a(EntityPlayer.class, box);
			for (EntityPlayer player : list) {
				// 180 ticks outlasts the 80-tick refresh, so the effect does not lapse between
				// pulses.
				player.func_70690_d(new PotionEffect(this.primaryEffect, 180, amplifier, true));
				// A distinct secondary effect is given only at 4 levels; picking the same effect
				// as primary raises the primary's amplifier instead.
				if (this.levels >= 4 && this.primaryEffect != this.secondaryEffect && this.secondaryEffect > 0) {
					player.func_70690_d(new PotionEffect(this.secondaryEffect, 180, 0, true));
				}
			}
		}
	}

	/**
	 * A level counts when every block of the square below it (3x3, 5x5, 7x7, 9x9) is a beacon
	 * base. The beacon must see the sky.
	 */
	private void updateLevels() {
		int x = field_145851_c, y = field_145848_d, z = field_145849_e;
		this.levels = 0;
		// Without sky above, levels stay 0 and no effect is given.
		if (!this.field_145850_b.func_72937_j(x, y + 1, z)) return;
		// Stops at y 0. The first incomplete square ends the count, so complete squares below it
		// do not count.
		for (int l = 1; l <= 4 && y - l >= 0; l++) {
			for (int i = x - l; i <= x + l; i++) {
				for (int k = z - l; k <= z + l; k++) {
					Block block = this.field_145850_b.func_147439_a(i, y - l, k);
					if (!block.isBeaconBase(this.field_145850_b, i, y - l, k, x, y, z)) return;
				}
			}
			// Set only after the whole square of this level passed.
			this.levels = l;
		}
	}

	public int getLevels() {
		return this.levels;
	}

	/**
	 * The id is kept only if the pyramid is high enough to offer it; anything else clears it.
	 */
	public void setPrimaryEffect(int id) {
		// Level n offers rows 0 to n-1, capped at 3 rows. Level 0 or -1 offers none, so the id is
		// cleared.
		this.primaryEffect = offers(id, Math.min(this.levels, 3)) ? id : 0;
	}

	public void setSecondaryEffect(int id) {
		// Only a 4-level pyramid keeps a secondary; it may come from any of the four rows.
		this.secondaryEffect = this.levels >= 4 && offers(id, 4) ? id : 0;
	}

	// Whether one of the first rows of effectsList holds the effect with this id.
	private static boolean offers(int id, int rows) {
		for (int i = 0; i < rows; i++) {
			for (Potion potion : effectsList[i]) {
				if (potion.field_76415_H == id) return true;
			}
		}
		return false;
	}

	@Override
	public Packet func_145844_m() {
		NBTTagCompound tag = new NBTTagCompound();
		this.func_145841_b(tag);
		// The client gets the same tag as a save, including levels; onDataPacket loads it back.
		return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 3, tag);
	}

	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt) {
		this.func_145839_a(pkt.func_148857_g());
	}

	@Override
	public void func_145839_a(NBTTagCompound tag) {
		super.func_145839_a(tag);
		this.primaryEffect = tag.func_74762_e("Primary");
		this.secondaryEffect = tag.func_74762_e("Secondary");
		// A tag without these keys gives 0, so levels become 0 rather than -1.
		this.levels = tag.func_74762_e("Levels");
	}

	@Override
	public void func_145841_b(NBTTagCompound tag) {
		super.func_145841_b(tag);
		tag.func_74768_a("Primary", this.primaryEffect);
		tag.func_74768_a("Secondary", this.secondaryEffect);
		tag.func_74768_a("Levels", this.levels);
	}

	@Override
	public int func_70302_i_() {
		// A single slot, index 0, holding one item at most.
		return 1;
	}

	@Override
	public ItemStack func_70301_a(int slot) {
		return slot == 0 ? this.payment : null;
	}

	@Override
	public ItemStack func_70298_a(int slot, int amount) {
		if (slot != 0 || this.payment == null) {
			return null;
		}
		// Taking at least the whole stack empties the slot; a smaller amount splits the stack.
		if (amount >= this.payment.field_77994_a) {
			ItemStack stack = this.payment;
			this.payment = null;
			return stack;
		}
		return this.payment.func_77979_a(amount);
	}

	@Override
	public ItemStack func_70304_b(int slot) {
		ItemStack stack = slot == 0 ? this.payment : null;
		this.payment = null;
		return stack;
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack) {
		if (slot == 0) {
			this.payment = stack;
		}
	}

	@Override
	public String func_145825_b() {
		return "container.mc3.darkbeacon";
	}

	@Override
	public boolean func_145818_k_() {
		return false;
	}

	@Override
	public int func_70297_j_() {
		return 1;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		if (this.field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e) != this) {
			return false;
		}
		// 64 is 8 blocks squared, measured from the block centre.
		return player.func_70092_e(field_145851_c + 0.5D, field_145848_d + 0.5D, field_145849_e + 0.5D) <= 64D;
	}

	@Override
	public void func_70295_k_() {}

	@Override
	public void func_70305_f() {}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack) {
		// Only items that report themselves as beacon payment fit the slot.
		return stack.func_77973_b() != null && stack.func_77973_b().isBeaconPayment(stack);
	}
}
