/*
 * Defines a fast ice projectile on EntityMetroidBolt that deals combo damage on a direct hit and
 * freezes the area around any impact. impactBlock and impactEntity run the same two steps. First,
 * when field_72995_K is false and the mobGriefing rule is on, they convert block positions inside
 * a radius-5 sphere. Then they damage each EntityLivingBase in range and pass it to
 * Main.pass.freeze with 300. The two methods differ in where the sphere is centred, how range is
 * measured and what base area damage is used.
 */
package cylatec.entity.projectile;

import java.util.List;

import cylatec.CommonProxy;
import cylatec.Main;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityIceSpreader extends EntityMetroidBolt
{

    public EntityIceSpreader(World world)
    {
        super(world);
    }

    public EntityIceSpreader(World world, EntityLivingBase entity)
    {
        super(world, entity);
    }

    public EntityIceSpreader(World world, double x, double y, double z)
    {
        super(world, x, y, z);
    }
    
    /**
     * The damage type of the gun
     */
    public static final int damageType = 77;
    
    @Override
    public int damageType()
    {
        return damageType;
    }
    
    @Override
    public float beamDamage(Entity entity)
    {
        // Ice mobs get a flat 15 instead of the combo value, and fire mobs then multiply the
        // result by 1.5, so an entity in both lists takes 22.5.
        float damage = CommonProxy.iceBeamComboDamage;
        if(CommonProxy.icemobs.contains(EntityList.func_75621_b(entity)))
            damage = 15F;
        if(CommonProxy.firemobs.contains(EntityList.func_75621_b(entity)))
            damage *= 1.5F;
        return damage;
    }
    
    @Override
   
    public String hitSound()
    {
        return "mc3:ice-comboimpact";
    }
    
    @Override
    public int lifetime()
    {
        // A bolt lives for 200, the same as the light, nova and plasma bolts.
        return 200;
    }
    
    @Override
    public float beamSpeed()
    {
        return 1.0F;
    }

    @Override
    public boolean impactBlock(Block block, int x, int y, int z, int side)
    {
	
	/////// basic griefing stuff ////////////////
	
	
        if (!field_70170_p.field_72995_K && field_70170_p.func_82736_K().func_82766_b("mobGriefing"))
        {
            // The triple loop walks an 11x11x11 cube of offsets and skips those with squared
            // length over 25, leaving a sphere of radius 5. Offset (3,4,0) sums to 25 and is kept,
            // while (4,4,0) sums to 32 and is skipped.
            for(int i = -5; i <= 5; i++)
                for(int k = -5; k <= 5; k++)
                    for(int j = -5; j <= 5; j++)
                    {
                        if(i * i + j * j + k * k > 25)
                            continue;
                        int blockX = x + i;
                        int blockY = y + j;
                        int blockZ = z + k;
				///// place snow on air, turn water to ice and lava to stone //////////////
				
                        if (Blocks.field_150431_aC.func_149742_c(field_70170_p, blockX, blockY, blockZ) && field_70170_p.func_147437_c(blockX, blockY, blockZ))
                            field_70170_p.func_147449_b(blockX, blockY, blockZ, Blocks.field_150431_aC);
                        if (Blocks.field_150432_aD.func_149742_c(field_70170_p, blockX, blockY, blockZ) && field_70170_p.func_147439_a(blockX, blockY, blockZ) == Blocks.field_150355_j)
                            field_70170_p.func_147449_b(blockX, blockY, blockZ, Blocks.field_150432_aD);
                        if (Blocks.field_150348_b.func_149742_c(field_70170_p, blockX, blockY, blockZ) && field_70170_p.func_147439_a(blockX, blockY, blockZ) == Blocks.field_150353_l)
                            field_70170_p.func_147449_b(blockX, blockY, blockZ, Blocks.field_150348_b);
                    }

        }
        // freeze targets in 5-block radius ///////////
	
        EntityLivingBase entityliving = null;
        // The entity step sits outside the mobGriefing guard and the side check, so targets are
        // hurt and frozen even when no block changes.
        List list = field_70170_p.func_72872_a(EntityLivingBase.class, field_70121_D.func_72314_b(5D, 5D, 5D));
        list.remove(func_85052_h());
        // On the client, the local player from Minecraft.func_71410_x is also excluded.
        if(field_70170_p.field_72995_K) list.remove(Minecraft.func_71410_x().field_71439_g);
        for(int i = 0; i < list.size(); i++)
        {
            entityliving = (EntityLivingBase)list.get(i);
            // Range is measured from the hit block's integer coordinates, not from the projectile.
            // An entity must lie both in the box grown by 5 and within 5 blocks of that block.
            double dx = entityliving.field_70165_t - x;
            double dy = entityliving.field_70163_u - y;
            double dz = entityliving.field_70161_v - z;
            if(entityliving != null && dx * dx + dy * dy + dz * dz <= 25D && entityliving != func_85052_h())
            {
                EntityLivingBase initialtarget = entityliving;
                // Area damage starts at half the combo value; with a combo value of 20, a fire mob
                // takes 20, an ice mob 5, and a mob in both lists 10.
                float damage = CommonProxy.iceBeamComboDamage * 0.5F;
			    /////////// fire mobs take double, ice mobs half ///////////////
                                
                if(CommonProxy.firemobs.contains(EntityList.func_75621_b(initialtarget)))
                    damage *= 2F;
                if(CommonProxy.icemobs.contains(EntityList.func_75621_b(initialtarget)))
                    damage /= 2F;
                initialtarget.func_70097_a(DamageSource.field_76377_j, damage);
                // Every target in range is frozen for 300, whatever damage it took.
                Main.pass.freeze(initialtarget, 300);
            }
        }
        return true;
    }
    
    public boolean impactEntity(Entity entity, boolean hurt)
    {
        if (!field_70170_p.field_72995_K && field_70170_p.func_82736_K().func_82766_b("mobGriefing"))
        {
            for(int i = -5; i <= 5; i++)
                for(int k = -5; k <= 5; k++)
                    for(int j = -5; j <= 5; j++)
                    {
                        if(i * i + j * j + k * k > 25)
                            continue;
                        // The sphere is centred on the hit entity's coordinates converted with
                        // MathHelper.func_76128_c, rather than on a block position.
                        int blockX = MathHelper.func_76128_c(entity.field_70165_t) + i;
                        int blockY = MathHelper.func_76128_c(entity.field_70163_u) + j;
                        int blockZ = MathHelper.func_76128_c(entity.field_70161_v) + k;
				
                        if (Blocks.field_150431_aC.func_149742_c(field_70170_p, blockX, blockY, blockZ) && field_70170_p.func_147437_c(blockX, blockY, blockZ))
                            field_70170_p.func_147449_b(blockX, blockY, blockZ, Blocks.field_150431_aC);
                        if (Blocks.field_150432_aD.func_149742_c(field_70170_p, blockX, blockY, blockZ) && field_70170_p.func_147439_a(blockX, blockY, blockZ) == Blocks.field_150355_j)
                            field_70170_p.func_147449_b(blockX, blockY, blockZ, Blocks.field_150432_aD);
                        if (Blocks.field_150348_b.func_149742_c(field_70170_p, blockX, blockY, blockZ) && field_70170_p.func_147439_a(blockX, blockY, blockZ) == Blocks.field_150353_l)
                            field_70170_p.func_147449_b(blockX, blockY, blockZ, Blocks.field_150348_b);
                    }

        }
        EntityLivingBase entityliving = null;
        List list = field_70170_p.func_72872_a(EntityLivingBase.class, field_70121_D.func_72314_b(5D, 5D, 5D));
        list.remove(func_85052_h());
        if(field_70170_p.field_72995_K) list.remove(Minecraft.func_71410_x().field_71439_g);
        for(int i = 0; i < list.size(); i++)
        {
            entityliving = (EntityLivingBase)list.get(i);
            // Range here comes from entity.func_70068_e against 25, measured from the hit entity,
            // which is itself included when it lies in the box.
            if(entityliving != null && entity.func_70068_e(entityliving) <= 25D && entityliving != func_85052_h())
            {
                EntityLivingBase initialtarget = entityliving;
                // Base area damage is a flat 15 rather than half the combo value, so a fire mob
                // takes 30 and an ice mob 7.5.
                float damage = 15F;
                if(CommonProxy.firemobs.contains(EntityList.func_75621_b(initialtarget)))
                    damage *= 2F;
                if(CommonProxy.icemobs.contains(EntityList.func_75621_b(initialtarget)))
                    damage /= 2F;
                initialtarget.func_70097_a(DamageSource.field_76377_j, damage);
                
                Main.pass.freeze(initialtarget, 300);
                
            }
        }
        return true;
    }
}
