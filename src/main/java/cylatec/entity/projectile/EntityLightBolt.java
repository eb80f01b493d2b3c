/*
 * Defines a light projectile on EntityMetroidBolt that deals lightBeamDamage, raised by half
 * against names in darkmobs. On a hurting entity hit, it calls func_70015_d(2) with a 40% chance.
 * On block impact, it sets mode 1 on a TileEntityLightAura under lightCrystalCrystal, or sets the
 * lowest metadata bit of a lightportal and calls func_147464_a for it.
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

public class EntityLightBolt extends EntityMetroidBolt
{
    
    /**
     * The damage type of the gun
     */
    private static final int damageType = 2049;

    public EntityLightBolt(World world)
    {
        super(world);
    }

    public EntityLightBolt(World world, EntityLivingBase entity)
    {
        super(world, entity);
    }

    public EntityLightBolt(World world, double x, double y, double z)
    {
        super(world, x, y, z);
    }
    
    public int damageType()
    {
        return damageType;
    }
    
    public float beamDamage(Entity entity)
    {
        float damage = CommonProxy.lightBeamDamage;
        if(CommonProxy.darkmobs.contains(EntityList.func_75621_b(entity)))
            damage *= 1.5F;
        return damage;
    }
    
    public String hitSound() { return "mc3:light-impact"; }
    
    public int lifetime()
    {
        return 200;
    }
    
    public float beamSpeed()
    {
        return 1.0F;
    }
    
    @Override
    public boolean impactEntity(Entity entity, boolean hurt)
    {
    	// The roll uses this entity's field_70146_Z and happens only when hurt is true.
    	if(hurt && field_70146_Z.nextDouble() < 0.4)
    		entity.func_70015_d(2);
    	return true;
    }
    @Override
    public boolean impactBlock(Block block, int x, int y, int z, int side)
    {
    	if(block == MC3Blocks.lightCrystalCrystal)
        {
            TileEntity tile = field_70170_p.func_147438_o(x, y, z);
            // The instanceof check leaves the crystal untouched when its tile entity is missing or
            // of another type.
            if(tile instanceof TileEntityLightAura)
            {
                TileEntityLightAura crystal = (TileEntityLightAura)tile;
                crystal.mode = 1;
            }
        } else if(block == MC3Blocks.lightportal)
        {
            int meta = this.field_70170_p.func_72805_g(x, y, z);
            
            // Only metadata with bit 0 clear changes. Bits 1 to 3 are kept and bit 0 is set, so 6
            // becomes 7, while 7 is left alone. The change is passed with flag 3, followed by
            // func_147464_a using the block's func_149738_a value.
            if((meta & 1) == 0)
            {
                this.field_70170_p.func_72921_c(x, y, z, (meta & 14) + 1, 3);
                this.field_70170_p.func_147464_a(x, y, z, block, block.func_149738_a(this.field_70170_p));
            }
        }
    	return true;
    }
}
