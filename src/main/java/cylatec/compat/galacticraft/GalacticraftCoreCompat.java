/*
 * Adapts the mod to Galacticraft. runCompat replaces the mod's own moon with a MoonGC built on
 * Galacticraft's configured moon dimension. The two client methods test whether the local player's
 * slot-3 armour item passes MetroidArmorHelper.isMetroidArmor.
 */
package cylatec.compat.galacticraft;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.ShipGuiElements;
import cylatec.api.MC3CommandPass;
import cylatec.armor.MetroidArmorHelper;
import cylatec.planets.milkyway.MilkyWay;

import micdoodle8.mods.galacticraft.core.util.ConfigManagerCore;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;

public class GalacticraftCoreCompat {

	public static int moonID;
	public static MoonGC moon;

	public static void runCompat() {

		// The ID comes from Galacticraft's config, so that config must already be loaded. The old
		// moon is removed from MilkyWay before its reference is cleared, because clearing it first
		// would leave MilkyWay.removePlanet with null.
		moonID = ConfigManagerCore.idDimensionMoon;
		MilkyWay.removePlanet(ShipGuiElements.moon);
		ShipGuiElements.moon = null;
		GalacticraftCoreCompat.moon = new MoonGC(moonID);
	}

	@SideOnly(Side.CLIENT)
	public static boolean skipOxygenOverlay() {
		return MetroidArmorHelper.isMetroidArmor(Minecraft.func_71410_x().field_71439_g.func_82169_q(3));
	}

	@SideOnly(Side.CLIENT)
	public static boolean skipFrequencyModule() {
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		// If no client player exists yet, for example before a world is joined, this returns false
		// instead of reading armour.
		return player != null && MetroidArmorHelper.isMetroidArmor(player.func_82169_q(3));
	}
	
	public static void skipThermals(EntityPlayerMP player) {
		if(MC3CommandPass.instance.hasVaria(player))
			return;
	}
}
