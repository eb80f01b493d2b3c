/*
 * Forms the base for charged bolts. It scales entity hits by chargeAmount and handles all impacts,
 * while subclasses supply the damage type, base damage, sound, lifetime and speed. func_70184_a
 * takes one of two paths. An entity hit resets field_70172_ad, deals charge times beamDamage
 * through Main.causeBeamDamage, calls func_70024_g, plays hitSound and asks impactEntity whether
 * to remove the bolt. A block hit either tries a door or plays the sound and asks impactBlock.
 * chargeAmount defaults to 1 and is saved under the Charge key.
 */
package cylatec.entity.projectile;

import cylatec.Main;
import cylatec.api.block.IBlockDamagable;
import cylatec.blocks.Door;
import cylatec.networking.MetroidMessagePacket;
import cylatec.tileentity.TileEntityDoor;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public abstract class EntityChargedMetroidBolt extends EntityMetroidBolt {
  /**
   * Multiplier on beamDamage for entity hits. It is 1 unless the four-argument constructor sets
   * it, and a charge of 2.5 turns a base of 8 into 20.
   */
  public float chargeAmount;

  public EntityChargedMetroidBolt(World world) {
    super(world);
    this.chargeAmount = 1;
  }

  public EntityChargedMetroidBolt(World world, double x, double y, double z) {
    super(world, x, y, z);
    this.chargeAmount = 1;
  }

  public EntityChargedMetroidBolt(World world, EntityLivingBase shooter) {
    super(world, shooter);
    this.chargeAmount = 1;
  }

  public EntityChargedMetroidBolt(World world, EntityLivingBase shooter, float chargeAmount) {
    super(world, shooter);
    this.chargeAmount = chargeAmount;
  }

  @Override
  public void func_70184_a(MovingObjectPosition ray) {

    if (ray.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY) {
      if (ray.field_72308_g != null) {

        ray.field_72308_g.field_70172_ad = 0;
        // Damage is chargeAmount times the subclass value. A charge of 2, a base of 10 and a 1.5
        // mob factor give 30.
        ray.field_72308_g.func_70097_a(
            Main.causeBeamDamage(this, this.func_85052_h()),
            chargeAmount * beamDamage(ray.field_72308_g));

        ray.field_72308_g.func_70024_g(0.0D, -0.2D, 0.0D);
        this.field_70170_p.func_72908_a(
            this.field_70165_t,
            this.field_70163_u,
            this.field_70161_v, hitSound(), 1.0F,
            1.0F);

        if (impactEntity(ray.field_72308_g, true)) {
          this.func_70106_y();
        }
        // Returns here whether or not the bolt was removed. An ENTITY hit whose entity is null
        // does nothing at all.
        return;
      }
    } else if (ray.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK) {
      int ix = ray.field_72311_b;
      int iy = ray.field_72312_c;
      int iz = ray.field_72309_d;

      Block block = this.field_70170_p.func_147439_a(ix, iy, iz);
      if (block != null) {
        // Doors skip impactBlock and the hit sound. A door whose open flag is already set leaves
        // the bolt in place and unchanged.
        if (block instanceof Door) {
          TileEntity tile = field_70170_p.func_147438_o(ix, iy, iz);
          if (tile instanceof TileEntityDoor) {
            TileEntityDoor door = (TileEntityDoor) tile;

            // A closed door removes the bolt whether or not canOpen accepted the damage type. A
            // refused hit also sends msg.door.wrongtype, only from the server and only to a
            // shooter that is an EntityPlayerMP.
            if (!door.open) {
              if (door.canOpen(damageType())) {
                door.open(this.func_85052_h());
              } else if (!this.field_70170_p.field_72995_K
                  && this.func_85052_h() instanceof EntityPlayerMP) {
                Main.network.sendTo(new MetroidMessagePacket(
                    "msg.door.wrongtype"),
                    (EntityPlayerMP) this.func_85052_h());
              }

              this.func_70106_y();
            }
          }
        } else {

          this.field_70170_p.func_72908_a(this.field_70165_t,
              this.field_70163_u, this.field_70161_v, hitSound(),
              1.0F, 1.0F);

          // The bolt is removed and an IBlockDamagable damaged with this bolt's type only when
          // impactBlock returns true. On false the sound has played but the bolt and block stay as
          // they are.
          if (impactBlock(block, ix, iy, iz, ray.field_72310_e)) {
            this.func_70106_y();

            if (block instanceof IBlockDamagable) {
              ((IBlockDamagable) block).damaged(this.field_70170_p, ix, iy, iz,
                  this.damageType());
            }
          }
        }
      }
    }
  }

  /**
   * func_70184_a reads damageType, beamDamage and hitSound. Nothing in this class reads lifetime
   * or beamSpeed.
   */
  public abstract int damageType();

  public abstract float beamDamage(Entity entity);

  public abstract String hitSound();

  public abstract int lifetime();

  public abstract float beamSpeed();

  public void func_70109_d(NBTTagCompound tag) {
    super.func_70109_d(tag);
    // Saved as a float under Charge, the same key func_70020_e reads back into chargeAmount.
    tag.func_74776_a("Charge", this.chargeAmount);
  }

  @Override
  public void func_70020_e(NBTTagCompound tag) {
    super.func_70020_e(tag);
    this.chargeAmount = tag.func_74760_g("Charge");
  }
}
