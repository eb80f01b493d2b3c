/*
 * Turns a fire request into one projectile entity and keeps the arm cannon's ammo counts, upgrade
 * flags and hyper and phazon flags in the stack tag, reading through MetroidArmorHelper's read and
 * writing through its write. The per-tick update copies the holder's hyper mode into the tag, and
 * fire checks those flags before it looks at the beam type. The beams table links each BeamType id
 * to the upgrade it needs and to its missile combo, and both hasBeam and fire find rows by id.
 * sonictimer is set by fire and counted down by the update.
 */
package cylatec.items;

import static cylatec.armor.MetroidArmorHelper.read;
import static cylatec.armor.MetroidArmorHelper.write;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.HyperType;
import cylatec.MC3DataPlayer;
import cylatec.api.BeamType;
import cylatec.armor.MetroidArmorHelper;
import cylatec.entity.projectile.EntityAnnihilatorBolt;
import cylatec.networking.MetroidLockPacket;
import cylatec.entity.projectile.EntityBomb;
import cylatec.entity.projectile.EntityChargedAnnihilatorBolt;
import cylatec.entity.projectile.EntityChargedDarkBolt;
import cylatec.entity.projectile.EntityChargedIceBolt;
import cylatec.entity.projectile.EntityChargedLightBolt;
import cylatec.entity.projectile.EntityChargedNovaBolt;
import cylatec.entity.projectile.EntityChargedPlasmaBolt;
import cylatec.entity.projectile.EntityChargedPlasmaMP3Bolt;
import cylatec.entity.projectile.EntityChargedPowerBolt;
import cylatec.entity.projectile.EntityChargedWaveBolt;
import cylatec.entity.projectile.EntityDarkBolt;
import cylatec.entity.projectile.EntityDarkBurst;
import cylatec.entity.projectile.EntityFlamethrower;
import cylatec.entity.projectile.EntityIceBolt;
import cylatec.entity.projectile.EntityIceSpreader;
import cylatec.entity.projectile.EntityLightBolt;
import cylatec.entity.projectile.EntityMissile;
import cylatec.entity.projectile.EntityNovaBolt;
import cylatec.entity.projectile.EntityPhazonBeam;
import cylatec.entity.projectile.EntityPlasmaBolt;
import cylatec.entity.projectile.EntityPlasmaMP3Bolt;
import cylatec.entity.projectile.EntityPowerBolt;
import cylatec.entity.projectile.EntityPowerBomb;
import cylatec.entity.projectile.EntitySonicBoom;
import cylatec.entity.projectile.EntitySunBurst;
import cylatec.entity.projectile.EntitySuperMissile;
import cylatec.entity.projectile.EntityWaveBolt;
import cylatec.entity.projectile.EntityWavebuster;
import cylatec.init.MC3CreativeTabs;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

/**
 * The arm cannon. The stack's damage is the BeamType index; upgrades, ammo and the hyper and
 * phazon flags live in the stack's tag.
 */
public class Beam extends Item {

	/**
	 * BeamType ids in the order the proxies create them, the upgrade each needs (power needs none)
	 * and the charge combo fired with missiles.
	 */
	public static final String[][] beams = {
		{"power", null, "supermissile"}, {"wave", "wavebeam", "wavebuster"}, {"ice", "icebeam", "icespreader"},
		{"plasma", "plasmabeam", "flamethrower"}, {"dark", "darkbeam", "darkburst"}, {"light", "lightbeam", "sunburst"},
		{"annihilator", "annihilatorbeam", "sonicboom"}, {"plasmamp3", "plasmabeammp3", null}, {"nova", "novabeam", null}};

	/**
	 * Counts down from 5 after a sonic boom. It lives on the item object rather than in the stack
	 * tag.
	 */
	public int sonictimer;

	/**
	 * The creative tab is fixed here; MC3Items.addItem later adds only the name and the
	 * registration.
	 */
	public Beam() {
		super();
		this.field_77777_bU = 1;
		this.func_77627_a(true);
		this.func_77637_a(MC3CreativeTabs.MetroidCubedWeapons);
	}

	/**
	 * Hands the icon register to BeamType, so this item loads no texture of its own.
	 */
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconRegister) {
		BeamType.registerIcons(iconRegister);
	}

	@SideOnly(Side.CLIENT)
	public IIcon func_77650_f(ItemStack stack) {
		// BeamType.getType looks up the type by the stack's damage value, and that type picks the
		// icon; it is also given the stack, so the icon can depend on the tag.
		return BeamType.getType(stack.func_77960_j()).getItemIcon(stack);
	}

	/**
	 * The hyper and phazon flags follow the holder's hyper mode: PED or CORRUPT fire the hyper
	 * beam, PHAZON the phazon beam.
	 */
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean held) {
		// Only players carry hyper data; for any other holder both flags keep their last value.
		if (entity instanceof EntityPlayer) {
			HyperType type = MC3DataPlayer.get((EntityPlayer) entity).hyperType;
			boolean hyper = type == HyperType.PED || type == HyperType.CORRUPT, phazon = type == HyperType.PHAZON;
			// Writes only when a flag changes, so ticks with no change skip the write.
			if (getHyper(stack) != hyper) write(stack).func_74757_a("hyper", hyper);
			if (getPhazon(stack) != phazon) write(stack).func_74757_a("phazon", phazon);
		}
		// Decrements only while held and world.field_72995_K is set, and stops at 0.
		if (world.field_72995_K && held && sonictimer > 0) sonictimer--;
	}

	/**
	 * Both upgrade wrappers delegate to MetroidArmorHelper. The strings used with them are the
	 * second and third columns of beams, plus missile, bombs and powerbomb in fire.
	 */
	public static boolean hasUpgrade(ItemStack stack, String upgrade) {
		return MetroidArmorHelper.hasUpgrade(stack, upgrade);
	}

	public static void setUpgrade(ItemStack stack, boolean has, String upgrade) {
		MetroidArmorHelper.setUpgrade(stack, has, upgrade);
	}

	/**
	 * Whether the beam has the upgrade the BeamType with this index needs.
	 */
	public static boolean hasBeam(ItemStack stack, int type) {
		String id = BeamType.getType(type).getID();
		// Power's upgrade is null, so power always passes; ice passes only with icebeam. An id
		// found in no row returns false.
		for (String[] beam : beams) if (beam[0].equals(id)) return beam[1] == null || hasUpgrade(stack, beam[1]);
		return false;
	}

	/**
	 * The getters read through read and the setters write through write; setMissiles and
	 * setMaxMissiles store the value as given, without clamping.
	 */
	public static int getMissiles(ItemStack stack) { return read(stack).func_74762_e("missiles"); }
	public static int getMaxMissiles(ItemStack stack) { return read(stack).func_74762_e("maxmissiles"); }
	public static void setMissiles(ItemStack stack, int amount) { write(stack).func_74768_a("missiles", amount); }
	public static void setMaxMissiles(ItemStack stack, int amount) { write(stack).func_74768_a("maxmissiles", amount); }
	/**
	 * Only the maximum moves, so a count already above a lowered maximum stays there until
	 * changeMissiles clamps it.
	 */
	public static void changeMaxMissiles(ItemStack stack, int change) { setMaxMissiles(stack, getMaxMissiles(stack) + change); }
	// The count stays within 0 and the maximum.
	public static void changeMissiles(ItemStack stack, int change) { setMissiles(stack, Math.max(0, Math.min(getMaxMissiles(stack), getMissiles(stack) + change))); }

	public static int getPowerBombs(ItemStack stack) { return read(stack).func_74762_e("powerbombs"); }
	public static int getMaxPowerBombs(ItemStack stack) { return read(stack).func_74762_e("maxpowerbombs"); }
	public static void setPowerBombs(ItemStack stack, int amount) { write(stack).func_74768_a("powerbombs", amount); }
	public static void setMaxPowerBombs(ItemStack stack, int amount) { write(stack).func_74768_a("maxpowerbombs", amount); }
	public static void changeMaxPowerBombs(ItemStack stack, int change) { setMaxPowerBombs(stack, getMaxPowerBombs(stack) + change); }
	/**
	 * Clamped the same way as missiles: with 3 of a maximum of 5, adding 4 gives 5 and taking 7
	 * gives 0.
	 */
	public static void changePowerBombs(ItemStack stack, int change) { setPowerBombs(stack, Math.max(0, Math.min(getMaxPowerBombs(stack), getPowerBombs(stack) + change))); }

	/**
	 * The update tick sets both flags from the holder's hyper mode.
	 */
	public static boolean getHyper(ItemStack stack) { return read(stack).func_74767_n("hyper"); }
	public static boolean getPhazon(ItemStack stack) { return read(stack).func_74767_n("phazon"); }

	/**
	 * Fires the held beam on the server and takes the ammo it costs. charge is the tick handler's
	 * beamUse: over 10 the shot is charged, full at 50. In morph ball the fire input drops a bomb
	 * and the missile input a power bomb; with missile and a charge the beam's combo is fired if the
	 * beam has it and enough missiles (5 for a super missile, 10 for the others), else a missile.
	 */
	public static void fire(EntityPlayer player, ItemStack stack, int charge, boolean missile) {
		World world = player.field_70170_p;
		// Returns at once when world.field_72995_K is set, when the stack is null, or when its
		// item is not a Beam, so no ammo is taken in those cases.
		if (world.field_72995_K || stack == null || !(stack.func_77973_b() instanceof Beam)) return;
		boolean charged = charge > 10;
		// A charge of 30 is charged with an amount of 20/40 = 0.5; 50 and 80 both give 1.0. At 10
		// or below the shot is uncharged, and amount, which can then be negative, goes unused.
		float amount = Math.min(charge - 10, 40) / 40F;
		String[] beam = beams[0];
		// If no row matches the type's id, the power row stays, so fire falls through to the power
		// bolts.
		for (String[] b : beams) if (b[0].equals(BeamType.getType(stack.func_77960_j()).getID())) beam = b;
		Entity bolt = null;
		// Morph ball is checked first, then the hyper and phazon flags, which turn any other shot
		// into an EntityPhazonBeam whatever the input or charge. In morph ball charge is ignored
		// and bombs cost no ammo.
		if (MC3DataPlayer.get(player).morph) {
			if (!missile && hasUpgrade(stack, "bombs")) bolt = new EntityBomb(world, player);
			else if (missile && hasUpgrade(stack, "powerbomb") && getPowerBombs(stack) > 0) {
				changePowerBombs(stack, -1);
				bolt = new EntityPowerBomb(world, player);
			}
		}
		else if (getPhazon(stack) || getHyper(stack)) bolt = new EntityPhazonBeam(world, player);
		else if (missile) {
			// The super missile costs 5 missiles; every other combo costs 10.
			int cost = "supermissile".equals(beam[2]) ? 5 : 10;
			// If any check fails, a charged missile shot falls back to a plain missile below.
			if (charged && beam[2] != null && hasUpgrade(stack, beam[2]) && getMissiles(stack) >= cost) {
				changeMissiles(stack, -cost);
				// Only rows that have a combo reach here, so plasmamp3 and nova never do, and the
				// final else serves annihilator alone.
				if (beam[0].equals("power")) bolt = new EntitySuperMissile(world, player);
				else if (beam[0].equals("wave")) bolt = new EntityWavebuster(world, player);
				else if (beam[0].equals("ice")) bolt = new EntityIceSpreader(world, player);
				else if (beam[0].equals("plasma")) bolt = new EntityFlamethrower(world, player);
				else if (beam[0].equals("dark")) bolt = new EntityDarkBurst(world, player);
				else if (beam[0].equals("light")) bolt = new EntitySunBurst(world, player);
				else {
					// Sets the shared counter to 5, which the update tick then counts down.
					bolt = new EntitySonicBoom(world, player);
					((Beam) stack.func_77973_b()).sonictimer = 5;
				}
			}
			else if (hasUpgrade(stack, "missile") && getMissiles(stack) > 0) {
				// A plain missile costs one, whether or not the shot was charged.
				changeMissiles(stack, -1);
				bolt = new EntityMissile(world, player);
			}
		}
		else if (beam[0].equals("wave")) bolt = charged ? new EntityChargedWaveBolt(world, player, amount) : new EntityWaveBolt(world, player);
		else if (beam[0].equals("ice")) bolt = charged ? new EntityChargedIceBolt(world, player, amount) : new EntityIceBolt(world, player);
		else if (beam[0].equals("plasma")) bolt = charged ? new EntityChargedPlasmaBolt(world, player, amount) : new EntityPlasmaBolt(world, player);
		else if (beam[0].equals("dark")) bolt = charged ? new EntityChargedDarkBolt(world, player, amount) : new EntityDarkBolt(world, player);
		else if (beam[0].equals("light")) bolt = charged ? new EntityChargedLightBolt(world, player, MetroidLockPacket.lockedEntity(player)) : new EntityLightBolt(world, player);
		else if (beam[0].equals("annihilator")) bolt = charged ? new EntityChargedAnnihilatorBolt(world, player, amount) : new EntityAnnihilatorBolt(world, player, MetroidLockPacket.lockedEntity(player));
		else if (beam[0].equals("plasmamp3")) bolt = charged ? new EntityChargedPlasmaMP3Bolt(world, player, amount) : new EntityPlasmaMP3Bolt(world, player);
		else if (beam[0].equals("nova")) bolt = charged ? new EntityChargedNovaBolt(world, player, amount) : new EntityNovaBolt(world, player);
		else bolt = charged ? new EntityChargedPowerBolt(world, player, amount) : new EntityPowerBolt(world, player);
		// bolt stays null when morph ball or missile input finds nothing usable. In that case
		// nothing spawns, and no ammo has been taken on that path.
		if (bolt != null) world.func_72838_d(bolt);
	}
}
