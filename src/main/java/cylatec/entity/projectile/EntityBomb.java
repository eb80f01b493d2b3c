/*
 * Adds a placed bomb that stays at a fixed point, ignores impacts and goes off on its own timer.
 * The cPos fields hold that point. The constructors set it, NBT loading and the spawn-data packet
 * restore it, and every update moves the entity back to it and zeroes its motion. On the server,
 * explode starts a CustomExplosion and applies damage type 2 to the block the bomb is in and to
 * its six face neighbours, which can open doors. Then func_70106_y runs on either side.
 */
package cylatec.entity.projectile;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import cylatec.api.block.IBlockDamagable;
import cylatec.init.MC3Blocks;
import cylatec.tileentity.TileEntityDoor;
import cylatec.world.CustomExplosion;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class EntityBomb extends EntityThrowable implements IEntityAdditionalSpawnData {
  private static final int damageType = 2;
  private int ticksInAir = 0;

  /**
   * These three fields are the anchor point. Every update copies them back into the position, so
   * any change to the position alone is undone on the next update.
   */
  private double cPosX = 0;
  private double cPosY = 0;
  private double cPosZ = 0;
  
  public static final ResourceLocation texture = new ResourceLocation("mc3:textures/entities/bomb.png");

  public EntityBomb(World world) {
    super(world);
    // Copies whatever position the base constructor left behind. A bomb built this way gets its
    // real anchor from a later NBT load or spawn packet.
    this.cPosX = this.field_70165_t;
    this.cPosY = this.field_70163_u;
    this.cPosZ = this.field_70161_v;
  }

  public EntityBomb(World world, double x, double y, double z) {
    super(world);
    this.field_70165_t = x;
    this.field_70163_u = y;
    this.field_70161_v = z;
    this.cPosX = x;
    this.cPosY = y;
    this.cPosZ = z;
  }

  public EntityBomb(World world, EntityLivingBase entity) {
    super(world, entity);
    // The shooter's position becomes both the position and the anchor, so the bomb stays where the
    // shooter stood and does not travel.
    this.cPosX = entity.field_70165_t;
    this.cPosY = entity.field_70163_u;
    this.cPosZ = entity.field_70161_v;
    this.field_70165_t = entity.field_70165_t;
    this.field_70163_u = entity.field_70163_u;
    this.field_70161_v = entity.field_70161_v;
  }

  public EntityBomb(World world, EntityLivingBase entity, double x, double y, double z) {
    super(world, entity);
    this.field_70165_t = x;
    this.field_70163_u = y;
    this.field_70161_v = z;
    this.cPosX = x;
    this.cPosY = y;
    this.cPosZ = z;
  }

  @Override
  public void func_70071_h_() {
    // The world counts field_70173_aa up before each call. From the 60th call on, explode runs,
    // and the rest of this method still runs in that same call.
    if (field_70173_aa >= 60) {
      this.explode();
    }

    // the bomb stays pinned to where it was placed
    this.field_70165_t = cPosX;
    this.field_70163_u = cPosY;
    this.field_70161_v = cPosZ;
    super.func_70071_h_();
    // The position is reset before the parent update. Motion is zeroed and func_70107_b is called
    // after it, so whatever the parent changed in between does not carry over.
    this.field_70159_w = 0D;
    this.field_70181_x = 0D;
    this.field_70179_y = 0D;
    this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);

  }

  public void explode() {
    // Only the server runs the blast and the block damage. A client skips both but still reaches
    // func_70106_y below.
    if (!field_70170_p.field_72995_K) {
      int x = MathHelper.func_76128_c(field_70165_t);
      int y = MathHelper.func_76128_c(field_70163_u);
      int z = MathHelper.func_76128_c(field_70161_v);

      // The thrower from func_85052_h is passed in with power 0.01F. The block effects here come
      // from doBombDamage on the containing block and its six face neighbours, seven blocks in
      // all.
      CustomExplosion.causeExplosion(field_70170_p, this.func_85052_h(), field_70165_t, field_70163_u,
          field_70161_v, 0.01F, false, false, true);
      doBombDamage(x, y, z);
      doBombDamage(x + 1, y, z);
      doBombDamage(x - 1, y, z);
      doBombDamage(x, y + 1, z);
      doBombDamage(x, y - 1, z);
      doBombDamage(x, y, z + 1);
      doBombDamage(x, y, z - 1);
    }
    func_70106_y();
  }

  protected ResourceLocation fun_110774_a(Entity entity) {
    return new ResourceLocation("mc3:powerbolt");
  }

  @Override
  protected void func_70088_a() {
    field_70165_t = cPosX;
    field_70163_u = cPosY;
    field_70161_v = cPosZ;
  }

  @Override
  public void func_70037_a(NBTTagCompound tag) {
    super.func_70037_a(tag);
    // The anchor is taken from the position the parent just read, so a reloaded bomb stays where
    // it was saved.
    cPosX = field_70165_t;
    cPosY = field_70163_u;
    cPosZ = field_70161_v;
  }

  @Override
  public void writeSpawnData(ByteBuf buffer) {
    NBTTagCompound tag = new NBTTagCompound();
    // The client gets its anchor only from this tag, and readSpawnData reads it back under the
    // same X, Y and Z keys.
    tag.func_74780_a("X", this.cPosX);
    tag.func_74780_a("Y", this.cPosY);
    tag.func_74780_a("Z", this.cPosZ);
    ByteBufUtils.writeTag(buffer, tag);
  }

  @Override
  public void readSpawnData(ByteBuf buffer) {
    NBTTagCompound tag = ByteBufUtils.readTag(buffer);
    this.cPosX = tag.func_74769_h("X");
    this.cPosY = tag.func_74769_h("Y");
    this.cPosZ = tag.func_74769_h("Z");
  }

  /** Impacts are ignored; the bomb only goes off when its timer runs out. */
  @Override
  protected void func_70184_a(MovingObjectPosition position) {
      
  }

  /**
   * Handles one block. Any IBlockDamagable is damaged with type 2. MC3Blocks.door opens for the
   * thrower when its TileEntityDoor accepts type 2. A door block that is also IBlockDamagable gets
   * both.
   */
  private void doBombDamage(int x, int y, int z) {
    Block block = field_70170_p.func_147439_a(x, y, z);

    if (block instanceof IBlockDamagable) {
      ((IBlockDamagable) block).damaged(
          field_70170_p, x, y, z, damageType);
    }

    if (block == MC3Blocks.door) {
      TileEntity tile = field_70170_p.func_147438_o(x, y, z);
      if (tile instanceof TileEntityDoor) {
        TileEntityDoor door = (TileEntityDoor) tile;
        if (door.canOpen(damageType)) {
          door.open(this.func_85052_h());
        }
      }
    }
  }
}
