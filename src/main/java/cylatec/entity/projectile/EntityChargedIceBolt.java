/*
 * Adds the charged ice bolt. It gives EntityChargedMetroidBolt damage type 73, the charged ice
 * damage, its sound, a lifetime of 200 and speed 1. It freezes hurt living targets through
 * Main.pass.freeze with 100. It overrides no block hook, so block impacts use whatever impactBlock
 * it inherits.
 */
package cylatec.entity.projectile;

import cylatec.CommonProxy;
import cylatec.Main;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityChargedIceBolt extends EntityChargedMetroidBolt {
  private static final int damageType = 73;

  int field_70195_i = 0;

  public EntityChargedIceBolt(World world) {
    super(world);
  }

  public EntityChargedIceBolt(World world, EntityLivingBase entity) {
    super(world, entity);
  }

  public EntityChargedIceBolt(World world, double x, double y, double z) {
    super(world, x, y, z);
  }

  public EntityChargedIceBolt(World world, EntityLivingBase entityliving, float charge) {
    super(world, entityliving, charge);
  }

  @Override
  public int damageType() {
    return damageType;
  }

  @Override
  public float beamDamage(Entity entity) {
    // The two checks stack. A mob in both icemobs and firemobs gets 0.5 × 1.5 = 0.75 of the base,
    // so 10 becomes 7.5, and the parent then multiplies by charge.
    float damage = CommonProxy.iceBeamChargedDamage;
    if (CommonProxy.icemobs.contains(EntityList.func_75621_b(entity))) {
      damage *= .5f;
    }

    if (CommonProxy.firemobs.contains(EntityList.func_75621_b(entity))) {
      damage *= 1.5f;
    }
    return damage;
  }

  @Override
  public String hitSound() {
    return "mc3:ice-chargedimpact";
  }

  @Override
  public boolean impactEntity(Entity entity, boolean hurt) {
    if (hurt && entity instanceof EntityLivingBase) {
      // Freeze length 100 is double the charged dark bolt's 50. Returning true below makes the
      // parent remove the bolt.
      Main.pass.freeze((EntityLivingBase) entity, 100);
    }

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
