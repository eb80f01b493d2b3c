package cylatec.entity.item;

import cylatec.init.MC3Items;
import cylatec.items.Beam;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * Missile pickup: a player who touches it while holding the beam gets up to 5 missiles, never
 * past the beam's maximum.
 */
public class EntityMissileRefill extends Entity {

	public EntityMissileRefill(World world) {
		super(world);
		// A 0.5 by 0.5 box, so pickup needs close contact.
		this.func_70105_a(0.5F, 0.5F);
	}

	public EntityMissileRefill(World world, double x, double y, double z) {
		this(world);
		this.func_70107_b(x, y, z);
	}

	@Override
	public void func_70100_b_(EntityPlayer player) {
		ItemStack stack = player.func_70694_bm();
		// This runs only on the server. The dead check stops one pickup from serving two players
		// in the same tick. Without the beam in hand, the pickup stays.
		if (!field_70170_p.field_72995_K && !field_70128_L && stack != null && stack.func_77973_b() == MC3Items.beam) {
			// changeMissiles keeps the count within the beam's maximum.
			Beam.changeMissiles(stack, 5);
			// The pickup is removed even when the beam was already full.
			func_70106_y();
		}
	}

	@Override
	protected void func_70088_a() {
	}

	@Override
	protected void func_70037_a(NBTTagCompound tag) {
	}

	@Override
	protected void func_70014_b(NBTTagCompound tag) {
	}
}
