/*
 * Defines a slow projectile on EntityMetroidBolt that switches into a stationary flare mode,
 * either when it hits something or once field_70173_aa reaches 200. In flare mode, each
 * server-side call of func_70071_h_ does two things. It damages EntityLivingBase instances near
 * the burst, and it pulls every Entity in a wider box toward the burst. At 300 it calls
 * func_70106_y instead. func_70184_a starts the flare early by jumping the counter to 200, so
 * every flare ends at the same 300 threshold. Once flare is set, beamSpeed drops to zero and
 * doesEcho turns false.
 */
package cylatec.entity.projectile;

import java.util.List;

import cylatec.CommonProxy;
import cylatec.init.MC3DamageSources;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityDarkBurst extends EntityMetroidBolt implements ISpecialEcho
{
    
    /**
     * Whether the dark burst is in flare mode
     */
    public boolean flare = false;
    
    /**
     * The damage type of the gun
     */
    private static final int damageType = 1037;

    public EntityDarkBurst(World world)
    {
        super(world);
    }

    public EntityDarkBurst(World world, EntityLivingBase entity)
    {
        super(world, entity);
    }

    public EntityDarkBurst(World world, double x, double y, double z)
    {
        super(world, x, y, z);
    }
    
    public void func_70071_h_()
    {
        // Flare is forced on at 200 before the 300 check, so at 300 the burst is removed without
        // running the base update or the area effect.
        if(field_70173_aa >= 200) flare = true;
        if(field_70173_aa >= 300) this.func_70106_y();
        else
        {
            super.func_70071_h_();
            // The area effect runs only when field_72995_K is false.
            if(flare && !field_70170_p.field_72995_K)
            {
                List<EntityLivingBase> list = field_70170_p.func_72872_a(EntityLivingBase.class, field_70121_D.func_72314_b(1.0D, 1.0D, 1.0D));
                // The entity returned by func_85052_h is dropped from the list so it takes no
                // flare damage.
                list.remove(func_85052_h());
                if(field_70170_p.field_72995_K) list.remove(Minecraft.func_71410_x().field_71439_g);
                for (EntityLivingBase entityliving : list)
                	{
                    // Each target takes CommonProxy.darkBeamComboDamage, halved for names found in
                    // darkmobs; a value of 10 becomes 5.
                    float damage = CommonProxy.darkBeamComboDamage;
                    if(CommonProxy.darkmobs.contains(EntityList.func_75621_b(entityliving)))
                        damage *= 0.5f;
                    entityliving.func_70097_a(MC3DamageSources.darkburstdamage, damage);
                	}
                // A second box, grown by 5.0 on each axis, collects every Entity for the pull,
                // including ones just damaged.
                list = field_70170_p.func_72872_a(Entity.class, field_70121_D.func_72314_b(5.0D, 5.0D, 5.0D));
                list.remove(func_85052_h());
                for (Entity entity : list)
                {
                    // The impulse is the offset to the burst divided by 7. An entity 7 blocks east
                    // gets -1.0 on x on each update, and nearer entities get a smaller push.
                    double xSuck = field_70165_t - entity.field_70165_t;
                    double ySuck = field_70163_u - entity.field_70163_u;
                    double zSuck = field_70161_v - entity.field_70161_v;
                    entity.func_70024_g(xSuck / 7.0D, ySuck / 7.0D, zSuck / 7.0D);
                    entity.field_70133_I = true;
                }
            }
        }
    }
    
    public int damageType()
    {
        return damageType;
    }
    
    public float beamDamage(Entity entityHit)
    {
        // Direct hits deal nothing; this projectile hurts only through the flare area effect.
        return 0;
    }
    
    public String hitSound() { return null; }
    
    public int lifetime()
    {
        // The lifetime is left unbounded because removal comes from the 300 threshold in
        // func_70071_h_.
        return Integer.MAX_VALUE;
    }
    
    public float beamSpeed()
    {
        // Flare stops the burst's own movement; before that it moves at 0.4, against 1.0 for the
        // other bolts here.
        return flare ? 0.0F : 0.4F;
    }
    
        @Override
    public void func_70184_a(MovingObjectPosition ray)
    {
            // Only the first hit starts the flare; later hits leave the counter alone, so the 300
            // limit is not pushed back.
            if(!flare)
            {
                field_70173_aa = 200;
                flare = true;
            }
    }
    
    /**
     * Returns false for field_150343_Z, for blocks whose func_149712_f is -1.0, and for
     * func_149656_h values 1 or 2. For field_150331_J and field_150320_F, it returns false when
     * metadata bit 8 is set. Otherwise it returns true only when hasTileEntity is false for the
     * metadata.
     */
    private boolean canSuckInBlock(Block block, int x, int y, int z)
    {
        if(block == Blocks.field_150343_Z)
            return false;
        else if(block != Blocks.field_150331_J && block != Blocks.field_150320_F)
        {
            if(block.func_149712_f(field_70170_p, x, y, z) == -1.0F)
                return false;
            if(block.func_149656_h() == 2)
                return false;
            if(block.func_149656_h() == 1)
                return false;
        } else if((field_70170_p.func_72805_g(x, y, z) & 8) != 0)
            return false;
        return !block.hasTileEntity(field_70170_p.func_72805_g(x, y, z));
    }

    @Override
    public boolean doesEcho()
    {
        // Echo is reported only before flare mode begins.
        return !flare;
    }
}
