/*
 * Creates the mod's ten achievements, each with a page position and an icon item from MC3Items,
 * and registers them all on one achievement page named "mc3"; the public fields keep the created
 * objects.
 */
package cylatec;

import cylatec.init.MC3Items;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Achievement;
import net.minecraftforge.common.AchievementPage;

/**
 * Built by init after the items exist, so each can show its item.
 */
public class Achievements {

	public static Achievement missile, icebeam, icespreader, darkbeam, darkburst, lightbeam, plasmabeam, annihilatorbeam, ship, aether;

	public static void init() {
		missile = add("missile", 0, 0, MC3Items.beam);
		icebeam = add("icebeam", 2, 0, MC3Items.beam);
		icespreader = add("icespreader", 2, 2, MC3Items.beam);
		plasmabeam = add("plasmabeam", 4, 0, MC3Items.beam);
		darkbeam = add("darkbeam", 0, 4, MC3Items.beam);
		darkburst = add("darkburst", 0, 6, MC3Items.beam);
		lightbeam = add("lightbeam", 2, 4, MC3Items.beam);
		annihilatorbeam = add("annihilatorbeam", 4, 4, MC3Items.beam);
		ship = add("ship", 6, 0, MC3Items.ship);
		aether = add("aether", 6, 4, MC3Items.lightCrystal);
		AchievementPage.registerAchievementPage(new AchievementPage("mc3", missile, icebeam, icespreader, plasmabeam, darkbeam, darkburst, lightbeam, annihilatorbeam, ship, aether));
	}

	private static Achievement add(String name, int column, int row, Item icon) {
		// For the name "missile" the key is "achievement.mc3.missile" and the id is "mc3.missile";
		// column and row place it on the page, and the null parent leaves it without a
		// prerequisite.
		return new Achievement("achievement.mc3." + name, "mc3." + name, column, row, new ItemStack(icon), null).func_75971_g();
	}
}
