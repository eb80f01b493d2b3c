/*
 * Holds static registries that map dimension IDs to damage amounts and mob classes to replacement
 * classes, and uses them in two passes. damageEntity is called per living entity and may apply
 * dark, light and heat damage in turn, so one call can deal up to three hits. update scans every
 * loaded server world whose dimension is in lightdims and, with small odds per entity, replaces
 * registered mobs with their paired class. Both passes only see entries registered before they
 * run.
 */
package cylatec.dimensions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cylatec.CommonProxy;
import cylatec.MC3Data;
import cylatec.Main;
import cylatec.api.MC3CommandPass;
import cylatec.api.entity.IEntityNether;
import cylatec.init.MC3DamageSources;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.BaseAttributeMap;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class DimensionHandler
{
	/**
	 * Maps a dimension ID to the dark damage dealt per damageEntity call in that dimension.
	 */
	private static final Map<Integer, Float> darkdims = new HashMap();
	/**
	 * update checks only whether a world's dimension is a key here; the float is stored but not
	 * read in this class.
	 */
	private static final Map<Integer, Float> lightdims = new HashMap();
	private static final Map<Integer, Float> heatdims = new HashMap();
	/**
	 * Keyed by exact runtime class, so subclasses of a registered mob are not converted.
	 */
	private static final Map<Class<? extends Entity>, Class<? extends Entity>> lightToDark = new HashMap();

	public static void registerDarkDim(final int dimID, final float darkness)
	{
		DimensionHandler.darkdims.put(dimID, darkness);
	}

	public static void registerLightDim(final int dimID, final float light)
	{
		DimensionHandler.lightdims.put(dimID, light);
	}

	public static void registerHeatDim(final int dimID, final float heat)
	{
		DimensionHandler.heatdims.put(dimID, heat);
	}

	public static void registerDarkMob(final Class<? extends Entity> lightMob, final Class<? extends Entity> darkMob)
	{
		DimensionHandler.lightToDark.put(lightMob, darkMob);
	}

	public static void damageEntity(final EntityLivingBase entity)
	{
		final int dimID = entity.field_71093_bK;
		// Dark damage applies only to entities with no dark resistance that are not listed in
		// darkaethermobs.
		if (MC3Data.get(entity).darkRes <= 0 && !CommonProxy.darkaethermobs.contains(EntityList.func_75621_b(entity)) && darkdims.containsKey(dimID))
		{
			float dmg = darkdims.get(dimID);
			// A player passing hasDark takes a fifth of the damage (5.0 becomes 1.0), and one that
			// also passes hasLight takes none, which skips the hit below.
			if (entity instanceof EntityPlayer && MC3CommandPass.instance.hasDark((EntityPlayer)entity))
			{
				if (entity instanceof EntityPlayer && MC3CommandPass.instance.hasLight((EntityPlayer)entity)) dmg = 0F;
				else dmg *= 0.2F;
			}
			if (dmg > 0) entity.func_70097_a(MC3DamageSources.darkdamage, dmg);
		}
		// Listed dark-aether mobs that do have dark resistance take Float.MAX_VALUE light damage
		// in any dimension.
		if (CommonProxy.darkaethermobs.contains(EntityList.func_75621_b(entity)) && MC3Data.get(entity).darkRes > 0)
			entity.func_70097_a(MC3DamageSources.lightdamage, Float.MAX_VALUE);
		// Heat damage needs the global netherDamage flag, no opt-out through IEntityNether, no
		// nethermobs entry, a heatdims entry and func_70045_F returning false.
		if (CommonProxy.netherDamage && (!(entity instanceof IEntityNether) || ((IEntityNether)entity).takeDamageInNether()) && !CommonProxy.nethermobs.contains(EntityList.func_75621_b(entity)) && DimensionHandler.heatdims.containsKey(dimID) && !entity.func_70045_F()) entity.func_70097_a(MC3DamageSources.heatdamage, DimensionHandler.heatdims.get(dimID).floatValue());
	}

	public static void update() 
	{
		for (final WorldServer world : MinecraftServer.func_71276_C().field_71305_c)
		{
			if (DimensionHandler.lightdims.containsKey(world.field_73011_w.field_76574_g))
			{
				final List<Entity> list = new ArrayList<Entity>();
				// Iterates a copy because each conversion spawns a new entity into the world's
				// live list.
				list.addAll(world.field_72996_f);
				for (final Entity entity : list)
					if (DimensionHandler.lightToDark.containsKey(entity.getClass()))
					{
						if (Math.random() < 0.0001D) // odds of conversion
						{
							try
							{
								EntityLivingBase entityLiving = null;
								if (entity instanceof EntityLivingBase) entityLiving = (EntityLivingBase)entity;
								final BaseAttributeMap oldAttrs = entityLiving != null ? entityLiving.func_110140_aT() : null;
								// The target class needs a public constructor taking a World;
								// without one the exception is caught and only logged.
								final Entity converted = DimensionHandler.lightToDark.get(entity.getClass()).getConstructor(World.class).newInstance(world);
								final NBTTagCompound tag = new NBTTagCompound();
								// The old entity's saved state is taken before it is killed and is
								// then loaded onto the replacement.
								entity.func_70109_d(tag);
								entity.func_70106_y();
								if (entityLiving != null)
								{
									final BaseAttributeMap newAttrs = ((EntityLivingBase)converted).func_110140_aT();
									// Health is scaled by the new-to-old ratio of that attribute:
									// old 20, new 40 and current health 10 give HealF 20.
									final float multiplier = (float) (newAttrs.func_111151_a(SharedMonsterAttributes.field_111267_a).func_111126_e() / oldAttrs.func_111151_a(SharedMonsterAttributes.field_111267_a).func_111126_e());
									// Replaces the saved attributes so the old mob's values do not
									// overwrite the new mob's defaults on load.
									tag.func_74782_a("Attributes", SharedMonsterAttributes.func_111257_a(newAttrs));
									tag.func_74776_a("HealF", entityLiving.func_110143_aJ() * multiplier);
									// Health is stored rounded up as a short, so 10.5 becomes 11.
									tag.func_74777_a("Health", (short)Math.ceil(entityLiving.func_110143_aJ() * multiplier));
								}
								converted.func_70020_e(tag);
								world.func_72838_d(converted);
							}
							catch (Exception e)
							{
								Main.logger.error("Failed to convert mob!");
							}
						}
					}
			}
		}
	}
}
