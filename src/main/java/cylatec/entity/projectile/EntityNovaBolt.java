/*
 * Defines a bolt on EntityMetroidBolt that deals novaBeamDamage scaled by the fire and ice mob
 * lists. On each func_70071_h_ call it adds a "flame" particle behind itself. On a hurting entity
 * hit, it calls func_70015_d(5) with a 10% chance. Block impacts change nothing and return true.
 */
package cylatec.entity.projectile;

import cylatec.CommonProxy;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityNovaBolt extends EntityMetroidBolt
{
    
    /**
     * The damage type of the gun
     */
    private static final int damageType = 0xB1;

    public EntityNovaBolt(World world)
    {
        super(world);
    }

    public EntityNovaBolt(World world, EntityLivingBase entity)
    {
        super(world, entity);
    }

    public EntityNovaBolt(World world, double x, double y, double z)
    {
        super(world, x, y, z);
    }
    
    @Override
    public boolean impactEntity(Entity entity, boolean hurt)
    {
    	// Math.random is used here rather than field_70146_Z, so the 10% roll draws from the
    	// shared global generator.
    	if(hurt && Math.random() < 0.1)
            entity.func_70015_d(5);
    	return true;
    }
    @Override
    public boolean impactBlock(Block block, int x, int y, int z, int side)
    {
    	return true;
    }
    
    public int damageType()
    {
        return damageType;
    }
    public float beamDamage(Entity entity)
    {
        // Fire mobs take half and ice mobs one and a half times; a mob in both lists takes 0.75 of
        // novaBeamDamage.
        float damage = CommonProxy.novaBeamDamage;
        if(CommonProxy.firemobs.contains(EntityList.func_75621_b(entity)))
            damage *= 0.5F;
        if(CommonProxy.icemobs.contains(EntityList.func_75621_b(entity)))
            damage *= 1.5F;
        return damage;
    }
    public void func_70071_h_()
    {
        super.func_70071_h_();
        // The particle starts a quarter of the current motion behind the bolt and moves with the
        // same velocity; motion (0.8, 0, 0) places it 0.2 back on x.
        field_70170_p.func_72869_a("flame",  field_70165_t - field_70159_w * 0.25, field_70163_u - field_70181_x * 0.25, field_70161_v - field_70179_y * 0.25, field_70159_w, field_70181_x, field_70179_y);
    }
    public int lifetime()
    {
        return 200;
    }
    
    public float beamSpeed()
    {
        return 1.0F;
    }
    public String hitSound() { return "mc3:power-chargedimpact"; }
}
