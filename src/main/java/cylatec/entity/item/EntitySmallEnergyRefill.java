package cylatec.entity.item;

import cylatec.Main;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * Energy pickup: a player who touches it gets amount() health through Main.addHealth, which puts
 * what health can't take into the suit's energy.
 */
public class EntitySmallEnergyRefill extends Entity {

	public EntitySmallEnergyRefill(World world) {
		super(world);
		this.func_70105_a(0.5F, 0.5F);
	}

	public EntitySmallEnergyRefill(World world, double x, double y, double z) {
		this(world);
		this.func_70107_b(x, y, z);
	}

	/**
	 * Health given on pickup: 2 here, 4 in the large refill and 20 in the ultra refill.
	 */
	protected float amount() {
		return 2;
	}

	@Override
	public void func_70100_b_(EntityPlayer player) {
		// This runs only on the server. The dead check makes sure one pickup pays out once, even
		// when several players touch it in the same tick.
		if (!field_70170_p.field_72995_K && !field_70128_L) {
			Main.addHealth(player, amount());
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
