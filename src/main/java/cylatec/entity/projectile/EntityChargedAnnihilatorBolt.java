/*
 * Adds the charged annihilator bolt. EntityChargedMetroidBolt handles impacts, and this class
 * supplies the values it reads: damage type 3081, the charged annihilator damage, its impact
 * sound, a lifetime of 200 and speed 1. The parent multiplies beamDamage by the charge amount.
 * Block hits set a light crystal's mode to 1 or activate a dark or light portal.
 */
package cylatec.entity.projectile;

import cylatec.CommonProxy;
import cylatec.init.MC3Blocks;
import cylatec.tileentity.TileEntityLightAura;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class EntityChargedAnnihilatorBolt extends EntityChargedMetroidBolt {
  private static final int damageType = 3081;

  public EntityChargedAnnihilatorBolt(World world) {
    super(world);
  }

  public EntityChargedAnnihilatorBolt(World world, EntityLivingBase entity) {
    super(world, entity);
  }

  public EntityChargedAnnihilatorBolt(World world, EntityLivingBase entity, float chargeAmount) {
    super(world, entity, chargeAmount);
  }

  public EntityChargedAnnihilatorBolt(World world, double x, double y, double z) {
    super(world, x, y, z);
  }

  @Override
  public int damageType() {
    return damageType;
  }

  @Override
  public float beamDamage(Entity entity) {
    // This runs before the parent multiplies by charge. With a base of 10 on a darkmobs entity it
    // returns 15, and a charge of 2 makes the hit 30.
    float damage = CommonProxy.annihilatorBeamChargedDamage;
    if (CommonProxy.darkmobs.contains(EntityList.func_75621_b(entity))) {
      damage *= 1.5f;
    }

    return damage;
  }

  @Override
  public String hitSound() {
    return "mc3:annihilator-chargedimpact";
  }

  @Override
  public boolean impactBlock(Block block, int x, int y, int z, int faceID) {
    if (block == MC3Blocks.lightCrystalCrystal) {
      TileEntity crystal = field_70170_p.func_147438_o(x, y, z);
      if (crystal instanceof TileEntityLightAura) {
        ((TileEntityLightAura) crystal).mode = 1;
      }
    } else if (block == MC3Blocks.darkportal) {
      // Only a portal whose low bit is clear changes. Meta 4 becomes (4 & 0xe) + 1 = 5 and meta 5
      // is skipped. Then func_147464_a is called with the block's func_149738_a value.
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
    // True makes the parent remove the bolt and, for an IBlockDamagable, apply damage type 3081.
    // This applies to every non-door block.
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
