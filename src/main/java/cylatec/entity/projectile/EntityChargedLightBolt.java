/*
 * Adds a charged light bolt built on EntitySeeker rather than the charged base, so it has no
 * charge amount. Each update calls seek(1) and reapplies the current motion through func_70186_c.
 * From the 200th counted update on it calls func_70106_y. It resets field_70142_S, field_70137_T,
 * field_70136_U and field_70191_b before the parent update. Dark mobs take half again the
 * configured damage, and any hurt entity gets func_70015_d(5). Block hits set a light crystal's
 * mode to 1 or activate a light portal.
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

public class EntityChargedLightBolt extends EntitySeeker {
  private static final int damageType = 2057;

  public EntityChargedLightBolt(World world) {
    super(world);
  }

  public EntityChargedLightBolt(World world, EntityLivingBase entity) {
    super(world, entity);
  }

  public EntityChargedLightBolt(World world, EntityPlayer entity) {
    super(world, entity);
  }

  public EntityChargedLightBolt(World world, EntityLivingBase entity, EntityLivingBase target) {
    super(world, entity, target);
  }

  public EntityChargedLightBolt(World world, double x, double y, double z) {
    super(world, x, y, z);
  }

  @Override
  public void func_70071_h_() {
    // The superclass update runs once in each call, after the fields below are reset.
    this.seek(1);
    // The current motion is passed back in with 0.25F, the same figure beamSpeed() returns.
    func_70186_c(this.field_70159_w, this.field_70181_x, this.field_70179_y, 0.25F, 1.0F);

    // The world counts field_70173_aa up before each call. It removes the bolt at 200, the same
    // figure lifetime() reports.
    if (this.field_70173_aa >= 200) {
      this.func_70106_y();
    }

    // These three fields take the current position, and field_70191_b takes 100, on every call
    // before the parent update. So each parent update starts from these values, whatever the last
    // one left.
    this.field_70142_S = this.field_70165_t;
    this.field_70137_T = this.field_70163_u;
    this.field_70136_U = this.field_70161_v;
    this.field_70191_b = 100;
    super.func_70071_h_();

  }

  @Override
  public int damageType() {
    return damageType;
  }

  @Override
  public float beamDamage(Entity entity) {
    float damage = CommonProxy.lightBeamChargedDamage;

    // A base of 10 on a darkmobs entity gives 15. No charge factor applies, since this class has
    // no chargeAmount.
    if (CommonProxy.darkmobs.contains(EntityList.func_75621_b(entity))) {
      damage *= 1.5f;
    }

    return damage;
  }

  @Override
  public String hitSound() {
    return "mc3:light-chargedimpact";
  }

  @Override
  public boolean impactBlock(Block block, int x, int y, int z, int faceID) {
    // Only light crystals and light portals react. A dark portal hit falls through to return true
    // unchanged.
    if (block == MC3Blocks.lightCrystalCrystal) {
      TileEntity crystal = field_70170_p.func_147438_o(x, y, z);
      if (crystal instanceof TileEntityLightAura) {
        ((TileEntityLightAura) crystal).mode = 1;
      }
    } else if (block == MC3Blocks.lightportal) {
      int meta = field_70170_p.func_72805_g(x, y, z);
      if ((meta & (1)) == 0) {
        // set the low bit to activate the portal
        field_70170_p.func_72921_c(x, y, z, (meta & 0xe) + 1, 3);
        field_70170_p.func_147464_a(x, y, z, block, block.func_149738_a(field_70170_p));
      }
    }

    return true;
  }

  @Override
  public boolean impactEntity(Entity entity, boolean hurt) {
    // Any hurt entity, living or not, gets func_70015_d(5). The dark and ice bolts instead check
    // for EntityLivingBase first.
    if (hurt) {
      entity.func_70015_d(5);
    }
    return true;
  }

  @Override
  public int lifetime() {
    return 200;
  }

  @Override
  public float beamSpeed() {
    // This is a quarter of the speed of the other charged bolts shown, which all return 1.
    return .25f;
  }

}
