// Stand-in for Forge's AchievementPage: a named page of achievements, kept in a list.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.minecraft.stats.Achievement;

public class AchievementPage {
	private static final List<AchievementPage> pages = new ArrayList<AchievementPage>();
	private final String name;
	private final List<Achievement> achievements;
	public AchievementPage(String name, Achievement... achievements) { this.name = name; this.achievements = Arrays.asList(achievements); }
	/**
	 * Forge throws on a duplicate page name; this stub adds a duplicate like any other page.
	 */
	public static void registerAchievementPage(AchievementPage page) { pages.add(page); }
	public static List<AchievementPage> getPages() { return pages; }
}
