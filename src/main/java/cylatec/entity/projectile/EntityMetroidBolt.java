package cylatec.entity.projectile;

import cylatec.Main;
import cylatec.api.block.IBlockDamagable;
import cylatec.blocks.Door;
import cylatec.init.MC3Blocks;
import cylatec.networking.MetroidMessagePacket;
import cylatec.tileentity.TileEntityDoor;
import cylatec.tileentity.TileEntityLightAura;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Base class for beam shots. A shot flies straight at beamSpeed() and is removed at age lifetime().
 * An entity hit deals beamDamage; a block hit opens a door or hands off to impactBlock.
 */
public abstract class EntityMetroidBolt extends EntityThrowable {

	public EntityMetroidBolt(World world) {
		super(world);
	}

	public EntityMetroidBolt(World world, EntityLivingBase shooter) {
		super(world, shooter);
	}

	public EntityMetroidBolt(World world, double x, double y, double z) {
		super(world, x, y, z);
	}

	@Override
	public void func_70071_h_() {
		// The speed is read every tick, so a shot whose beamSpeed changes follows it.
		double speed = MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
		// A shot with no motion is left still; scaling it would divide by zero.
		if (speed > 0) {
			// E.g. motion (3, 0, 4) has length 5, so with beamSpeed 1 it becomes (0.6, 0, 0.8).
			double scale = beamSpeed() / speed;
			field_70159_w *= scale;
			field_70181_x *= scale;
			field_70179_y *= scale;
		}
		// Speed is set before the parent moves the shot, so this tick already travels at
		// beamSpeed.
		super.func_70071_h_();
		// Reaching lifetime removes the shot even if it has hit nothing.
		if (field_70173_aa >= lifetime()) {
			func_70106_y();
		}
	}

	@Override
	protected float func_70185_h() {
		// No gravity, so shots fly in a straight line.
		return 0;
	}

	@Override
	public void func_70184_a(MovingObjectPosition ray) {
		if (ray.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY) {
			if (ray.field_72308_g != null) {
				// Clears the target's hurt cooldown, so shots in quick succession each deal
				// damage.
				ray.field_72308_g.field_70172_ad = 0;
				// hurt is false when the target refuses the damage; impactEntity uses it to choose
				// side effects.
				boolean hurt = ray.field_72308_g.func_70097_a(Main.causeBeamDamage(this, func_85052_h()), beamDamage(ray.field_72308_g));
				field_70170_p.func_72908_a(field_70165_t, field_70163_u, field_70161_v, hitSound(), 1.0F, 1.0F);
				if (impactEntity(ray.field_72308_g, hurt)) {
					func_70106_y();
				}
			}
		} else if (ray.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK) {
			int ix = ray.field_72311_b;
			int iy = ray.field_72312_c;
			int iz = ray.field_72309_d;
			Block block = field_70170_p.func_147439_a(ix, iy, iz);
			if (block instanceof Door) {
				TileEntity tile = field_70170_p.func_147438_o(ix, iy, iz);
				// An open door lets the shot pass on; only a closed door stops it.
				if (tile instanceof TileEntityDoor && !((TileEntityDoor) tile).open) {
					TileEntityDoor door = (TileEntityDoor) tile;
					if (door.canOpen(damageType())) {
						door.open(func_85052_h());
					} else if (!field_70170_p.field_72995_K && func_85052_h() instanceof EntityPlayerMP) {
						Main.network.sendTo(new MetroidMessagePacket("msg.door.wrongtype"), (EntityPlayerMP) func_85052_h());
					}
					// A closed door uses up the shot whether or not it opened.
					func_70106_y();
				}
			} else if (block != null) {
				// The sound plays before impactBlock, so it plays even when the shot is not
				// removed.
				field_70170_p.func_72908_a(field_70165_t, field_70163_u, field_70161_v, hitSound(), 1.0F, 1.0F);
				if (impactBlock(block, ix, iy, iz, ray.field_72310_e)) {
					func_70106_y();
					// Block damage is dealt only when impactBlock returned true, after the shot is
					// removed.
					if (block instanceof IBlockDamagable) {
						((IBlockDamagable) block).damaged(field_70170_p, ix, iy, iz, damageType());
					}
				}
			}
		}
	}

	/** Called after an entity is hit; true removes the shot. */
	public boolean impactEntity(Entity entity, boolean hurt) {
		return true;
	}

	// Shared block effect: a light crystal's aura takes the mode; an inactive portal given is lit.
	protected void crystalOrPortal(Block block, int x, int y, int z, byte mode, Block portal, Block otherPortal) {
		// Only the light crystal block is checked, and its aura tile takes the mode.
		if (block == MC3Blocks.lightCrystalCrystal) {
			TileEntity crystal = field_70170_p.func_147438_o(x, y, z);
			if (crystal instanceof TileEntityLightAura) {
				((TileEntityLightAura) crystal).mode = mode;
			}
		} else if (block == portal || block == otherPortal) {
			int meta = field_70170_p.func_72805_g(x, y, z);
			// Bit 0 of the metadata marks a lit portal, and a lit portal is left as it is.
			if ((meta & 1) == 0) {
				// The other bits are kept, e.g. meta 6 becomes 7. Flag 3 updates neighbours and
				// clients.
				field_70170_p.func_72921_c(x, y, z, (meta & 0xe) + 1, 3);
				// Schedules the portal's block update after its own tick rate.
				field_70170_p.func_147464_a(x, y, z, block, block.func_149738_a(field_70170_p));
			}
		}
	}

	/** Called after a block other than a door is hit; true removes the shot and damages the block. */
	public boolean impactBlock(Block block, int x, int y, int z, int side) {
		return true;
	}

	/**
	 * Given to doors' canOpen and to damageable blocks.
	 */
	public abstract int damageType();

	public abstract float beamDamage(Entity entity);

	public abstract String hitSound();

	public abstract int lifetime();

	public abstract float beamSpeed();
}
