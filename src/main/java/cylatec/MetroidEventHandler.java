/*
 * Runs per-tick suit, morph, boost, hyper-mode and freeze logic for living entities, and cancels
 * Forge events to block actions while an entity is frozen or holding the beam item. onEntityUpdate
 * does most of the work: for players it reads the four armor slots and updates morph size, screw
 * attack, speed booster and hyper-mode state in MC3DataPlayer. For every entity it then applies
 * freezing, counts down timers and, on the server, sends a sync packet to nearby players.
 * onLivingJump sets data.screw, which the update handler checks again and clears each tick. The
 * frozen counter is read by the update, jump, item-use, interact and attack handlers.
 */
package cylatec;

import static cylatec.HyperType.CORRUPT;
import static cylatec.HyperType.NONE;
import static cylatec.HyperType.PED;
import static cylatec.HyperType.PHAZON;

import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import cylatec.api.MC3CommandPass;
import cylatec.api.item.IMetroidArmor;
import cylatec.armor.MetroidArmorHelper;
import cylatec.armor.PowerSuit;
import cylatec.dimensions.DimensionHandler;
import cylatec.init.MC3Blocks;
import cylatec.init.MC3DamageSources;
import cylatec.init.MC3Items;
import cylatec.networking.MetroidDataSyncPacket;
import cylatec.tileentity.TileEntityDoor;

import micdoodle8.mods.galacticraft.api.event.oxygen.GCCoreOxygenSuffocationEvent;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MC3EntityHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.MathHelper;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.EntityInteractEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.entity.player.PlayerUseItemEvent;
import net.minecraftforge.event.world.BlockEvent;

public class MetroidEventHandler
{

	private static final String nl = Character.toString((char)13);

	public static boolean xray = false;

	/**
	 * Record per player UUID whether the 0.8 by 0.8 morph size was applied, so the 0.6 by 1.8 size
	 * is restored only once when morph ends. Client and server keep separate maps, chosen by
	 * field_72995_K.
	 */
	public static Map<UUID, Boolean> morphclient = new HashMap<UUID, Boolean>();
	public static Map<UUID, Boolean> morphserver = new HashMap<UUID, Boolean>();
	
	/**
	 * Runs every tick for each living entity on both sides; the player section runs first and the
	 * freeze and sync section runs for all entities.
	 */
	@SubscribeEvent
	public void onEntityUpdate(LivingEvent.LivingUpdateEvent event)
	{
		EntityLivingBase entity = event.entityLiving;
		
		if (entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) entity;

        	MC3DataPlayer data = MC3DataPlayer.get(player);
        	ItemStack boots = player.func_82169_q(0);
        	ItemStack legs = player.func_82169_q(1);
        	ItemStack chest = player.func_82169_q(2);
        	ItemStack helmet = player.func_82169_q(3);
        	// The four armor slots are indexed 0 to 3 from boots to helmet; each IMetroidArmor
        	// reference is null unless its isMetroidArmor check passed, so each use below is
        	// guarded by the matching boolean.
        	boolean endMorph = data.morph;
        	boolean bootsM = MetroidArmorHelper.isMetroidArmor(boots);
        	boolean legsM = MetroidArmorHelper.isMetroidArmor(legs);
        	boolean chestM = MetroidArmorHelper.isMetroidArmor(chest);
        	boolean helmetM = MetroidArmorHelper.isMetroidArmor(helmet);
        	IMetroidArmor bootsI = bootsM?(IMetroidArmor) boots.func_77973_b():null;
        	IMetroidArmor legsI = legsM?(IMetroidArmor) legs.func_77973_b():null;
        	IMetroidArmor chestI = chestM?(IMetroidArmor) chest.func_77973_b():null;
        	IMetroidArmor helmetI = helmetM?(IMetroidArmor) helmet.func_77973_b():null;
        	// The amplifier is 0 while morphed; otherwise it is 4 with the highjump upgrade and 0
        	// without it. Lasting 20 ticks and reapplied each tick, the effect stays on while the
        	// boots allow it.
        	if (bootsM&&bootsI.jumpBoost(boots))
        		player.func_70690_d(Main.createEffectNoCurative(Potion.field_76430_j.field_76415_H, 20, data.morph?0:bootsI.hasUpgrade(boots, "highjump")?4:0));
        	// endMorph starts as data.morph, so morph survives only if all four pieces have the
        	// "morphball" upgrade and field_70154_o is null. Otherwise it is cleared below.
        	if (bootsM&&legsM&&chestM&&helmetM&&bootsI.hasUpgrade(boots, "morphball")&&legsI.hasUpgrade(legs, "morphball")&&chestI.hasUpgrade(chest, "morphball")&&helmetI.hasUpgrade(helmet, "morphball")) endMorph = false;
			if (player.field_70154_o != null) endMorph = true;
			if (endMorph)
			{
				data.morph = false;
			}
			// The map is chosen by side, so resizing on the client does not mark the player as
			// resized on the server.
			Map<UUID, Boolean> morph = player.field_70170_p.field_72995_K?morphclient:morphserver;
			// Morph cancels screw attack and resets the booster counter. Size and eye height are
			// set every tick, and ball rotation grows with horizontal speed times 2; for motion
			// 0.3 on x and 0.4 on z, that is 0.5 times 2 = 1.0.
			if (data.morph)
			{
				data.screw = false;
				data.boost = 0;
				morph.put(player.func_110124_au(), true);
	        	MC3EntityHelper.setSize(player, 0.8F, 0.8F);
	        	player.eyeHeight = player.getDefaultEyeHeight()-1.125F;
	        	Main.addBallRot(player.func_110124_au(), MathHelper.func_76133_a(player.field_70159_w*player.field_70159_w+player.field_70179_y*player.field_70179_y)*2);
			}
			else
			{
				// Size and eye height are restored only if this side recorded a morph, so players
				// who were never morphed are not resized each tick.
				if (morph.containsKey(player.func_110124_au())&&morph.get(player.func_110124_au()))
				{
					morph.put(player.func_110124_au(), false);
		        	MC3EntityHelper.setSize(player, 0.6F, 1.8F);
		        	player.eyeHeight = player.getDefaultEyeHeight();
				}
				if (!player.field_70170_p.field_72995_K)
				{
					// Screw attack ends on the first failing check: field_70122_E true,
					// func_70051_ag false, field_70154_o set, morph, or a chest piece without the
					// screwattack upgrade. If it survives, each other living entity in the player
					// box grown by 0.5 takes 5 damage this tick.
					if (data.screw)
					{
						if (player.field_70122_E) data.screw = false;
						else if (!player.func_70051_ag()) data.screw = false;
						else if (player.field_70154_o != null) data.screw = false;
						else if (data.morph) data.screw = false;
						else if (!chestM) data.screw = false;
						else if (!chestI.hasUpgrade(chest, "screwattack")) data.screw = false;
						if (data.screw)
						{
							List list = player.field_70170_p.func_72872_a(EntityLivingBase.class, player.field_70121_D.func_72314_b(0.5D, 0.5D, 0.5D));
					        list.remove(player);
					        Iterator iter = list.iterator();
					        while (iter.hasNext())
					        {
					        	EntityLivingBase target = (EntityLivingBase) iter.next();
				                target.func_70097_a(new EntityDamageSource("mc3.screwattack", player), 5F);
					        }
						}
					}
					// data.boost counts server ticks while func_70051_ag holds and the boots have
					// the booster upgrade; any break resets it to 0. From 0, the counter reaches
					// 100 after 100 ticks, and from then on each tick gives a 5-tick effect at
					// amplifier 4 and deals 5 damage to nearby living entities.
					if (!player.func_70051_ag()) data.boost = 0;
					else if (!bootsM) data.boost = 0;
					else if (!bootsI.hasUpgrade(boots, "booster")) data.boost = 0;
					else if (data.boost>=100)
					{
				        player.func_70690_d(Main.createEffectNoCurative(Potion.field_76424_c.field_76415_H, 5, 4));
						List list = player.field_70170_p.func_72872_a(EntityLivingBase.class, player.field_70121_D.func_72314_b(0.5D, 0.5D, 0.5D));
				        list.remove(player);
				        Iterator iter = list.iterator();
				        while (iter.hasNext())
				        {
				        	EntityLivingBase target = (EntityLivingBase) iter.next();
			                target.func_70097_a(new EntityDamageSource("mc3.speedbooster", player), 5F);
				        }
					}
					else data.boost++;
				}
			}
			if (!player.field_70170_p.field_72995_K)
			{
	        	// PED and CORRUPT hyper modes last only while hasPED is true; losing it ends them
	        	// at once, and CORRUPT then deals Short.MAX_VALUE overload damage unless
	        	// field_75098_d is set.
	        	if (MC3CommandPass.instance.hasPED(player))
	        	{
					if ((data.hyperType == PED||data.hyperType == CORRUPT)&&data.hyperTicks>0)
					{
						// CORRUPT adds 0.01 phazon per tick, so from 0.5 it takes about 70 ticks
						// to reach the 1.2 cap, which deals overload damage and clamps phazon back
						// to 1.2.
						if (data.hyperType == CORRUPT) data.phazon+=0.01;
						if (data.phazon<=0)
						{
							data.hyperTicks = 0;
							data.hyperType = NONE;
							player.func_82170_o(Potion.field_76429_m.func_76396_c());
						}
						else data.hyperTicks--;
						if (data.phazon>=1.2F)
						{
							if (!player.field_71075_bZ.field_75098_d) player.func_70097_a(MC3DamageSources.overloaddamage, Short.MAX_VALUE);
							data.phazon = 1.2F;
						}
					}
					else
					{
						// Once hyperTicks has run down to 0, the next tick takes this branch and
						// sends msg.vent if any phazon remains, then clears it.
						if (data.phazon>0)
						{
							if (!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentTranslation("msg.vent"));
							data.phazon = 0;
							data.hyperType = NONE;
						}
					}
				}
				else
				{
					if (data.hyperType == PED||data.hyperType == CORRUPT)
					{
						if (data.hyperType == CORRUPT&&!player.field_71075_bZ.field_75098_d) player.func_70097_a(MC3DamageSources.overloaddamage, Short.MAX_VALUE);
						data.hyperTicks = 0;
						data.hyperType = NONE;
						data.phazon = 0;
					}
				}
		    	// PHAZON mode is counted down apart from the hasPED check, so it ends after its
		    	// tick count even without PED.
		    	if (data.hyperType == PHAZON)
				{
					data.hyperTicks--;
					if (data.hyperTicks<=0)
					{
						data.hyperType = NONE;
						data.hyperTicks = 0;
					}
				}
			}
			if (helmetM&&helmetI.waterBreathing(helmet))
			{
        		player.func_70690_d(Main.createEffectNoCurative(Potion.field_76427_o.func_76396_c(), 20, 0));
			}
			if (bootsM&&legsM&&chestM&&helmetM)
			{
				// setEntry is evaluated only when all four pieces are PowerSuit, and the award
				// call depends on its result.
				if (bootsI instanceof PowerSuit&&legsI instanceof PowerSuit&&chestI instanceof PowerSuit&&helmetI instanceof PowerSuit&&data.setEntry("inventory.suits.power", true)) player.func_71064_a(Achievements.annihilatorbeam, 1);
				if (bootsI.hasFireRes(boots)&&legsI.hasFireRes(legs)&&chestI.hasFireRes(chest)&&helmetI.hasFireRes(helmet))
        		{
            		player.func_70690_d(Main.createEffectNoCurative(Potion.field_76426_n.func_76396_c(), 20, 1));
        		}
			}
        	
		}
		// Any living entity can be frozen. Cancelling the update and copying the current position
		// and rotation into the previous-tick fields stops both movement and interpolated drift.
		// Only the server decrements frozen, so the client keeps the entity frozen until a sync
		// packet updates it.
		MC3Data data = MC3Data.get(entity);
    	if (data.frozen>0)
    	{
    		if (!entity.field_70170_p.field_72995_K) data.frozen--;
    		event.setCanceled(true);
			entity.field_70159_w = 0.0D;
			entity.field_70181_x = 0.0D;
			entity.field_70179_y = 0.0D;
            entity.field_70169_q = entity.field_70165_t;
            entity.field_70167_r = entity.field_70163_u;
            entity.field_70166_s = entity.field_70161_v;
            entity.field_70127_C = entity.field_70125_A;
            entity.field_70126_B = entity.field_70177_z;
            entity.field_70758_at = entity.field_70759_as;
            entity.func_70066_B();
	    	MC3EntityHelper.setFlag(entity, 3, false);
    	}
    	if (data.darkRes>0&&!entity.field_70170_p.field_72995_K) data.darkRes--;
    	if (entity instanceof EntityPlayer&&MC3CommandPass.instance.hasVaria((EntityPlayer) entity)&&entity.func_70027_ad()) entity.func_70066_B();
    	if (!entity.field_70170_p.field_72995_K) DimensionHandler.damageEntity(entity);
    	// The packet is built once and sent to each player whose x and z distances both stay
    	// within 256 plus that player's field_70130_N. The range is a square, not a circle: an
    	// entity at x 100 reaches a player at x 300 with width 0.6, since 200 is no more than
    	// 256.6.
    	if (!entity.field_70170_p.field_72995_K)
    	{
    		MetroidDataSyncPacket packet = entity instanceof EntityPlayer?new MetroidDataSyncPacket((EntityPlayer) entity):new MetroidDataSyncPacket(entity);
    		for (EntityPlayerMP player : (List<EntityPlayerMP>) entity.field_70170_p.field_73010_i)
    		{
    			if (Math.abs(entity.field_70165_t-player.field_70165_t)<=256.0F+player.field_70130_N&&Math.abs(entity.field_70161_v-player.field_70161_v)<=256.0F+player.field_70130_N)
    			{
    				Main.network.sendTo(packet, player);
    			}
    		}
    	}
	}
	
	/**
	 * Boots with noFallDamage set the fall distance to 0 before the event finishes, so no fall
	 * damage is dealt.
	 */
	@SubscribeEvent
	public void onFall(LivingFallEvent event)
	{
		if (event.entityLiving instanceof EntityPlayer)
		{
			ItemStack stack = ((EntityPlayer) event.entityLiving).func_82169_q(0);
			if (MetroidArmorHelper.isMetroidArmor(stack))
			{
				if (((IMetroidArmor) stack.func_77973_b()).noFallDamage(stack))
					event.distance = 0;
			}
		}
	}

	/**
	 * A frozen entity loses all upward motion from the jump. The cast to MC3DataPlayer assumes
	 * MC3Data.get returns that type for players.
	 */
	@SubscribeEvent
	public void onLivingJump(LivingEvent.LivingJumpEvent event)
    {
    	MC3Data data = MC3Data.get(event.entityLiving);
    	if (data.frozen>0) event.entity.field_70181_x = 0;
    	else if (event.entityLiving instanceof EntityPlayer)
    	{
    		EntityPlayer player = (EntityPlayer) event.entityLiving;
    		if (player.field_70122_E)
    		{
	    		// A morphed player without the springball upgrade on the boots cannot jump.
	    		// Otherwise a server-side jump while func_70051_ag holds, with no field_70154_o
	    		// and a screwattack chest piece, starts screw attack, which onEntityUpdate then
	    		// keeps or clears each tick.
	    		if (((MC3DataPlayer)data).morph&&(!MetroidArmorHelper.isMetroidArmor(player.func_82169_q(0))||!((IMetroidArmor) player.func_82169_q(0).func_77973_b()).hasUpgrade(player.func_82169_q(0), "springball"))) player.field_70181_x = 0;
	    		else if (!player.field_70170_p.field_72995_K&&player.func_70051_ag()&&player.field_70154_o == null)
	    		{
	    			if (MetroidArmorHelper.isMetroidArmor(player.func_82169_q(2))&&((IMetroidArmor) player.func_82169_q(2).func_77973_b()).hasUpgrade(player.func_82169_q(2), "screwattack"))
	    			{
	    				MC3DataPlayer.get(player).screw = true;
	    			}
	    		}
    		}
    	}
    }
	
    /**
     * HIGHEST priority lets the cancel happen before lower-priority handlers see the break. A
     * locked door can be broken only by the player whose UUID equals door.playerid; with no
     * player, the break is always cancelled.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
	public void onBlockBreak(BlockEvent.BreakEvent event)
    {
    	if (event.block == MC3Blocks.door)
    	{
	        TileEntityDoor door = ((TileEntityDoor)event.world.func_147438_o(event.x, event.y, event.z));
	        if (door.locked&&!(event.getPlayer()!=null&&event.getPlayer().func_110124_au().equals(door.playerid))) event.setCanceled(true);
    	}
	}

    /**
     * Any Metroid helmet in slot 3 cancels Galacticraft oxygen suffocation, whatever its upgrades.
     */
    @SubscribeEvent
    public void onGCSuffocatePre(GCCoreOxygenSuffocationEvent.Pre event)
    {
    	if (event.entity instanceof EntityPlayer)
    	{
    		EntityPlayer player = (EntityPlayer) event.entity;
        	if (MetroidArmorHelper.isMetroidArmor(player.func_82169_q(3))) event.setCanceled(true);
    	}
    }

    /**
     * This handler and the three interaction handlers below share one rule: cancel while frozen,
     * and otherwise cancel whenever the held stack's item is MC3Items.beam. A null held stack
     * allows the action.
     */
    @SubscribeEvent
    public void onItemUseStart(PlayerUseItemEvent.Start event)
    {
    	if (MC3Data.get(event.entityLiving).frozen>0) event.setCanceled(true);
    	else
    	{
	    	ItemStack item = event.entityPlayer.func_70694_bm();
	    	if (item != null&&item.func_77973_b() == MC3Items.beam) event.setCanceled(true);
    	}
    }

    @SubscribeEvent
    public void onItemUseTick(PlayerUseItemEvent.Tick event)
    {
    	if (MC3Data.get(event.entityLiving).frozen>0) event.setCanceled(true);
    	else
    	{
	    	ItemStack item = event.entityPlayer.func_70694_bm();
	    	if (item != null&&item.func_77973_b() == MC3Items.beam) event.setCanceled(true);
    	}
    }

    @SubscribeEvent
    public void onInteract(PlayerInteractEvent event)
    {
    	if (MC3Data.get(event.entityLiving).frozen>0) event.setCanceled(true);
    	else
    	{
	    	ItemStack item = event.entityPlayer.func_70694_bm();
	    	if (item != null&&item.func_77973_b() == MC3Items.beam) event.setCanceled(true);
    	}
    }

    @SubscribeEvent
    public void onEntityInteract(EntityInteractEvent event)
    {
    	if (MC3Data.get(event.entityLiving).frozen>0) event.setCanceled(true);
    	else
    	{
	    	ItemStack item = event.entityPlayer.func_70694_bm();
	    	if (item != null&&item.func_77973_b() == MC3Items.beam) event.setCanceled(true);
    	}
    }

    /**
     * Attacks are blocked only while frozen; holding the beam item does not block them.
     */
    @SubscribeEvent
    public void onAttack(AttackEntityEvent event)
    {
    	if (MC3Data.get(event.entityLiving).frozen>0) event.setCanceled(true);
    }

}
