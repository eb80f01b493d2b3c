/*
 * Adds the charged dark bolt, whose impacts EntityChargedMetroidBolt runs through the hooks here.
 * It deals half the configured charged dark damage to dark mobs. It sets a light crystal's aura
 * mode to 0 and activates only dark portals. It passes any hurt living entity to Main.pass.freeze
 * with 50. Its damage type 3081 equals the charged annihilator bolt's, so a door's canOpen check
 * treats both bolts alike.
 */
package cylatec.entity.projectile;

import cylatec.CommonProxy;
import cylatec.Main;
import cylatec.init.MC3Blocks;
import cylatec.tileentity.TileEntityLightAura;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class EntityChargedDarkBolt extends EntityChargedMetroidBolt {
  private static final int damageType = 3081;

  public EntityChargedDarkBolt(World world) {
    super(world);
  }

  public EntityChargedDarkBolt(World world, EntityLivingBase entityliving) {
    super(world, entityliving);
  }

  public EntityChargedDarkBolt(World world, double x, double y, double z) {
    super(world, x, y, z);
  }

  public EntityChargedDarkBolt(World world, EntityLivingBase entityliving, float charge) {
    super(world, entityliving, charge);
  }

  @Override
  public int damageType() {
    return damageType;
  }

  @Override
  public float beamDamage(Entity entity) {
    // Dark mobs take half, so a base of 10 gives 5 before the parent multiplies by charge.
    float damage = CommonProxy.darkBeamChargedDamage;

    if (CommonProxy.darkmobs.contains(EntityList.func_75621_b(entity))) {
      damage *= .5f;
    }

    return damage;
  }

  @Override
  public String hitSound() {
    return "mc3:dark-chargedimpact";
  }

  @Override
  public int lifetime() {
    return 200;
  }

  @Override
  public float beamSpeed() {
    return 1f;
  }

  @Override
  public boolean impactBlock(Block block, int x, int y, int z, int faceID) {
    if (block == MC3Blocks.lightCrystalCrystal) {
      TileEntity crystal = field_70170_p.func_147438_o(x, y, z);
      if (crystal instanceof TileEntityLightAura) {

        ((TileEntityLightAura) crystal).mode = 0;
      }
    } else if (block == MC3Blocks.darkportal) {
      int meta = field_70170_p.func_72805_g(x, y, z);
      // Meta 2 becomes (2 & 0xe) + 1 = 3. Meta 3 already has its low bit set and is skipped. A
      // light portal hit falls through unchanged.
      if ((meta & 1) == 0) {
        // set the low bit to activate the portal
        field_70170_p.func_72921_c(x, y, z, (meta & 0xe) + 1, 3);
        field_70170_p.func_147464_a(x, y, z, block, block.func_149738_a(field_70170_p));
      }
    }

    return true;
  }

  @Override
  public boolean impactEntity(Entity entity, boolean hurt) {
    // The parent calls this with hurt true after dealing damage. Returning true makes it remove
    // the bolt. A non-living entity gets no freeze.
    if (hurt && entity instanceof EntityLivingBase) Main.pass.freeze((EntityLivingBase) entity, 50);
    return true;
  }

}
