/*
 * Defines a short-lived projectile with a lifetime of 50 that deals hyperBeamDamage, halved
 * against players for whom MC3CommandPass.instance.hasPhazon is true. When it hits a player for
 * whom hasPED holds, impactEntity calls MC3DataPlayer.phazonDamage with 0.2 and 0.05 and returns
 * false. Every other hit returns true.
 */
package cylatec.entity.projectile;

import cylatec.CommonProxy;
import cylatec.MC3DataPlayer;
import cylatec.api.MC3CommandPass;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class EntityPhazonBeam extends EntityMetroidBolt
{
    
    /**
     * The damage type of the gun
     */
    private static final int damageType = 4097;

    public EntityPhazonBeam(World world)
    {
        super(world);
    }

    public EntityPhazonBeam(World world, EntityLivingBase entity)
    {
        super(world, entity);
    }

    public EntityPhazonBeam(World world, double x, double y, double z)
    {
        super(world, x, y, z);
    }
    
    /**
     * A new ResourceLocation for "mc3:powerbolt" is built on every call.
     */
    protected ResourceLocation fun_110774_a(Entity p) { return new ResourceLocation("mc3:powerbolt"); }
    
    public int damageType()
    {
        return damageType;
    }
    
    public float beamDamage(Entity entity)
    {
        float damage = CommonProxy.hyperBeamDamage;
        // Entities that are not players always take the full hyperBeamDamage; the instanceof test
        // also guards the cast.
        if(entity instanceof EntityPlayer && MC3CommandPass.instance.hasPhazon((EntityPlayer)entity))
            damage *= 0.5F;
        return damage;
    }
    
    public String hitSound() { return "mc3:phazon-impact"; }
    
    public int lifetime()
    {
        return 50;
    }
    
    public float beamSpeed()
    {
        return 1.0F;
    }
    
    @Override
    public boolean impactEntity(Entity entity, boolean hurt)
    {
    	if(entity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer)entity;
            // Players without hasPED fall through to the shared return true, the same as
            // non-player entities.
            if(MC3CommandPass.instance.hasPED(player))
            {
                MC3DataPlayer.phazonDamage(player, 0.2F, 0.05F);
                return false;
            }
        }

    	
    	return true;
    }
    
}
