/*
 * Holds a timed blast at one fixed point. Each tick, the entity is put back at its held
 * coordinates. From age 60, each tick also calls explode. explode damages every Entity found
 * inside an ellipsoid whose radius grows linearly to 9 by age 220. It also damages IBlockDamagable
 * blocks, removes blocks that pass several checks, and opens doors that accept damage type 10. The
 * held coordinates and the age go into NBT and spawn data, so a reloaded or client-side copy
 * resumes at the same point and radius.
 */
package cylatec.entity.projectile;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import java.util.List;

import cylatec.CommonProxy;
import cylatec.api.block.IBlockDamagable;
import cylatec.init.MC3Blocks;
import cylatec.init.MC3DamageSources;
import cylatec.tileentity.TileEntityDoor;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/**
 * Bomb held at cPosX/cPosY/cPosZ. The world adds one to field_70173_aa before each call to
 * func_70071_h_, and the blast keeps growing from age 60 until func_70106_y at 220.
 */
public class EntityPowerBomb extends EntityThrowable implements IEntityAdditionalSpawnData
{
	/**
	 * The same damage code goes to IBlockDamagable.damaged and TileEntityDoor.canOpen, so one
	 * value decides both block damage and whether a door opens.
	 */
	private static final int damageType = 10;

	/**
	 * Every constructor sets these, and so do NBT loading and spawn data. func_70071_h_ copies
	 * them into the position fields before and after the superclass tick.
	 */
	private double cPosX = 0; // Position the bomb is held fixed at.
	private double cPosY = 0;
	private double cPosZ = 0;

	public static final ResourceLocation texture = new ResourceLocation("mc3:textures/entities/bomb.png");

	public EntityPowerBomb(World world)
	{
		super(world);
		cPosX = this.field_70165_t;
		cPosY = this.field_70163_u;
		cPosZ = this.field_70161_v;
		this.field_70158_ak = true;
	}

	public EntityPowerBomb(World world, double x, double y, double z)
	{
		super(world, x, y, z);
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
		cPosX = x;
		cPosY = y;
		cPosZ = z;
		this.field_70158_ak = true;
	}


	/**
	 * The position fields set by super(world, entity) are overwritten with the entity's own
	 * coordinates, so the bomb is held where the entity stands.
	 */
	public EntityPowerBomb(World world, EntityLivingBase entity)
	{
		super(world, entity);
		cPosX = entity.field_70165_t;
		cPosY = entity.field_70163_u;
		cPosZ = entity.field_70161_v;
		this.field_70165_t = entity.field_70165_t;
		this.field_70163_u = entity.field_70163_u;
		this.field_70161_v = entity.field_70161_v;
		this.field_70158_ak = true;
	}

	/**
	 * Same entity link as above, but the bomb is held at the given point instead of at the entity.
	 */
	public EntityPowerBomb(World world, EntityLivingBase entity, double x, double y, double z)
	{
		super(world, entity);
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
		cPosX = x;
		cPosY = y;
		cPosZ = z;
		this.field_70158_ak = true;
	}


	@SideOnly(Side.CLIENT)
	@Override
	public int func_70070_b(float partialTicks)
	{
		return 255;
	}

	@Override
	public void func_70071_h_()
	{
		// The world counts the age up before this call, so explode first runs on the call that
		// reaches 60, with radius 0.
		if (field_70173_aa >= 60)
			explode();

		// At 220 the radius has reached 9, and func_70106_y comes after that final explode; the
		// rest of this tick still runs.
		if (field_70173_aa >= 220)
			func_70106_y();

		// Position and motion are reset both before and after the superclass tick, so any movement
		// it applies is discarded. The final func_70107_b call therefore receives the held
		// coordinates.
		this.field_70165_t = cPosX;
		this.field_70163_u = cPosY;
		this.field_70161_v = cPosZ;
		this.field_70159_w = 0;
		this.field_70181_x = 0;
		this.field_70179_y = 0;
		super.func_70071_h_();
		this.field_70159_w = 0;
		this.field_70181_x = 0;
		this.field_70179_y = 0;
		this.func_70107_b(field_70165_t, field_70163_u, field_70161_v);
	}

	/**
	 * Left empty, so a MovingObjectPosition handed to this entity changes nothing.
	 */
	protected void func_70184_a(MovingObjectPosition movingobjectposition)
	{}

	public void explode()
	{
		// Blast radius grows with the bomb's age.
		double rad = (field_70173_aa - 60) * 9.0 / 160.0;
		// Example: age 140 gives rad = 80*9/160 = 4.5, and the search box reaches 4.5 each way
		// horizontally and 3 vertically; at age 220 it reaches 9 and 6.
		List<Entity> list = field_70170_p.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(field_70165_t - rad, field_70163_u - rad * 2.0/3.0, field_70161_v - rad, field_70165_t + rad, field_70163_u + rad * 2.0/3.0, field_70161_v + rad));
		// The entity returned by func_85052_h is taken out of the list so the blast never hits it.
		list.remove(func_85052_h());

		for (Entity entity : list)
		{
			double dis1 = entity.field_70121_D.field_72336_d - field_70165_t;// Distance (signed) towards positive infinity.
			double dis2 = entity.field_70121_D.field_72340_a - field_70165_t;// Distance (signed) towards negative infinity.
			// Per axis, this is the gap from the bomb to the nearest face of the entity box. It is
			// 0 when the two faces lie on opposite sides of the bomb, else the smaller absolute
			// offset. Example: faces at +2 and +3 give 2; faces at -1 and +1 give 0.
			double disx = (dis1 < 0) ^ (dis2 < 0) ? 0 : Math.min(Math.abs(dis1), Math.abs(dis2));

			dis1 = entity.field_70121_D.field_72337_e - field_70163_u;
			dis2 = entity.field_70121_D.field_72338_b - field_70163_u;
			double disy = (dis1 < 0) ^ (dis2 < 0) ? 0 : Math.min(Math.abs(dis1), Math.abs(dis2));

			dis1 = entity.field_70121_D.field_72334_f - field_70161_v;
			dis2 = entity.field_70121_D.field_72339_c - field_70161_v;
			double disz = (dis1 < 0) ^ (dis2 < 0) ? 0 : Math.min(Math.abs(dis1), Math.abs(dis2));

			// Scaling the vertical gap by 9/4 gives an ellipsoid with a vertical semi-axis of 2/3
			// rad, matching the search box. Example: with rad 4.5, an entity 3 above and touching
			// horizontally gives 9*9/4 = 20.25 = 4.5², a hit.
			if (disx * disx + disz * disz + disy * disy * 9.0/4.0 <= rad * rad)
			{
				entity.field_70172_ad = 0;
				entity.func_70097_a(MC3DamageSources.powerbombdamage, CommonProxy.powerBombDamage);

				// Players keep their motion. Every other entity hit has the same three motion
				// fields zeroed that this class zeros to stay still.
				if (!(entity instanceof EntityPlayer))
				{
					entity.field_70159_w = 0;
					entity.field_70181_x = 0;
					entity.field_70179_y = 0;
				}
			}
		}

		// The entity damage above has no side check, but block changes only run when field_72995_K
		// is false. The loops span the floored box bounds and apply the same ellipsoid test to
		// each block's integer corner.
		if (!field_70170_p.field_72995_K)
			for (int x = MathHelper.func_76128_c(field_70165_t - rad); x <= MathHelper.func_76128_c(field_70165_t + rad); x++)
				for (int z = MathHelper.func_76128_c(field_70161_v - rad); z <= MathHelper.func_76128_c(field_70161_v + rad); z++)
					for (int y = MathHelper.func_76128_c(field_70163_u - rad * 2.0/3.0); y <= MathHelper.func_76128_c(field_70163_u + rad * 2.0/3.0); y++)
						if ((x - field_70165_t) * (x - field_70165_t) + (z - field_70161_v) * (z - field_70161_v) + (y - field_70163_u) * (y - field_70163_u) * 9.0/4.0 <= rad * rad)
						{
							Block block = field_70170_p.func_147439_a(x, y, z);

							// Damage comes before the removal check, and removal still tests the
							// block read above, not anything damaged may have left in its place.
							if (block instanceof IBlockDamagable)
							{
								((IBlockDamagable)block).damaged(field_70170_p, x, y, z, damageType);
							}

							// The door is excluded from removal so the branch below can open it
							// instead.
							if (field_70170_p.func_82736_K().func_82766_b("mobGriefing") && block != null && block != Blocks.field_150350_a && block != MC3Blocks.door && block.func_149712_f(field_70170_p, x, y, z) != -1.0F && block.getExplosionResistance(this, field_70170_p, x, y, z, field_70165_t, field_70163_u, field_70161_v) <= 1500F)
							{
								field_70170_p.func_147468_f(x, y, z);
							}

							if (block == MC3Blocks.door)
							{
								TileEntity tile = field_70170_p.func_147438_o(x, y, z);

								if (tile instanceof TileEntityDoor)
								{
									TileEntityDoor door = (TileEntityDoor)tile;

									// The door branch does not depend on mobGriefing, so doors
									// open even when that rule is off.
									if (door.canOpen(damageType))
									{
										door.open(func_85052_h());
									}
								}
							}
						}
	}

	protected ResourceLocation fun_110774_a(Entity entity)
	{
		return new ResourceLocation("mc3:powerbolt");
	}

	/**
	 * Overrides without calling super and only copies the held coordinates into the position
	 * fields.
	 */
	@Override
	public void func_70088_a()
	{
		this.field_70165_t = cPosX;
		this.field_70163_u = cPosY;
		this.field_70161_v = cPosZ;
	}

	@Override
	public void func_70014_b(NBTTagCompound tag)
	{
		super.func_70014_b(tag);
		// The age is saved under "life" so a reloaded bomb resumes at the same radius.
		tag.func_74768_a("life", field_70173_aa);
	}

	@Override
	public void func_70037_a(NBTTagCompound tag)
	{
		super.func_70037_a(tag);
		// The held point is taken from the position super.func_70037_a has just loaded, so these
		// lines must follow that call.
		cPosX = this.field_70165_t;
		cPosY = this.field_70163_u;
		cPosZ = this.field_70161_v;
		field_70173_aa = tag.func_74762_e("life");
	}

	@Override
	public void writeSpawnData(ByteBuf buffer)
	{
		// Packs the held point and the age into one tag so the receiving copy starts at the same
		// point and radius; readSpawnData reads back the same keys.
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74780_a("X", cPosX);
		tag.func_74780_a("Y", cPosY);
		tag.func_74780_a("Z", cPosZ);
		tag.func_74768_a("life", field_70173_aa);
		ByteBufUtils.writeTag(buffer, tag);
	}

	@Override
	public void readSpawnData(ByteBuf buffer)
	{
		NBTTagCompound tag = ByteBufUtils.readTag(buffer);
		cPosX = tag.func_74769_h("X");
		cPosY = tag.func_74769_h("Y");
		cPosZ = tag.func_74769_h("Z");
		field_70173_aa = tag.func_74762_e("life");
	}
}
