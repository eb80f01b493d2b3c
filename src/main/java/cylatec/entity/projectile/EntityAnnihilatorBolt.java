/*
 * Adds a homing-style annihilator bolt on top of EntitySeeker. Every update calls autoSeek and
 * then seek before the parent update, and the other overrides give the parent its damage type,
 * damage, sound, lifetime, speed and block reactions. Dark mobs take half again the configured
 * damage. Block hits change a light crystal's mode or activate a dark or light portal.
 */
package cylatec.entity.projectile;

import cylatec.CommonProxy;
import cylatec.init.MC3Blocks;
import cylatec.tileentity.TileEntityLightAura;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class EntityAnnihilatorBolt extends EntitySeeker {
  private static final int damageType = 3073;

  public EntityAnnihilatorBolt(World world) {
    super(world);
  }

  public EntityAnnihilatorBolt(World world, EntityLivingBase entity) {
    super(world, entity);
  }

  public EntityAnnihilatorBolt(World world, EntityPlayer entity) {
    super(world, entity);
  }

  public EntityAnnihilatorBolt(World world, EntityLivingBase entity,
      EntityLivingBase target) {
    super(world, entity, target);
  }

  public EntityAnnihilatorBolt(World world, double x, double y, double z) {
    super(world, x, y, z);
  }

  int field_70173_aa = 0;

  int speed = 2;

  @Override
  public void func_70071_h_() {
    // autoSeek and seek both run before super.func_70071_h_ on every call, so the parent update
    // always runs after both of them.
    autoSeek(5D, .85D);
    seek(.25D);
    super.func_70071_h_();

  }

  @Override
  public int damageType() {
    return damageType;
  }

  @Override
  public float beamDamage(Entity entity) {
    // The base damage comes from CommonProxy. An entity whose func_75621_b result is in darkmobs
    // takes 1.5 times that, so a base of 8 becomes 12.
    float damage = CommonProxy.annihilatorBeamDamage;
    if (CommonProxy.darkmobs.contains(EntityList.func_75621_b(entity))) {
      damage *= 1.5f;
    }

    return damage;
  }

  @Override
  public String hitSound() {
    return "mc3:annihilator-impact";
  }

  @Override
  public boolean impactBlock(Block block, int x, int y, int z, int faceID) {
    if (block == MC3Blocks.lightCrystalCrystal) {
      TileEntity crystal = field_70170_p.func_147438_o(x, y, z);
      if (crystal instanceof TileEntityLightAura) {
        ((TileEntityLightAura) crystal).mode = 1;
      }
    } else if (block == MC3Blocks.darkportal) {
      // A portal changes only while its low metadata bit is clear. (meta & 0xe) + 1 keeps bits 1
      // to 3 and sets bit 0, so meta 6 becomes 7 and meta 7 is left alone. Then func_147464_a is
      // called with the block's own func_149738_a value.
      int meta = field_70170_p.func_72805_g(x, y, z);
      if ((meta & 1) == 0) {
        // set the low bit to activate the portal
        field_70170_p.func_72921_c(x, y, z, (meta & 0xe) + 1, 3);
        field_70170_p.func_147464_a(x, y, z, block, block.func_149738_a(field_70170_p));
      }
    } else if (block == MC3Blocks.lightportal) {
      int meta = field_70170_p.func_72805_g(x, y, z);
      if ((meta & (1)) == 0) {
        field_70170_p.func_72921_c(x, y, z, (meta & 0xe) + 1, 3);
        field_70170_p.func_147464_a(x, y, z, block, block.func_149738_a(field_70170_p));
      }
    }
    // Returns true for every block, including blocks none of the branches above handle.
    return true;
  }

  @Override
  public int lifetime() {
    return 200;
  }

  @Override
  public float beamSpeed() {
    return 1f;
  }


}
