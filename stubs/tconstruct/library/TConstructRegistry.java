// Stand-in for TConstructRegistry: only what this mod calls.
package tconstruct.library;

import tconstruct.library.crafting.LiquidCasting;
import tconstruct.library.tools.ToolMaterial;

public class TConstructRegistry {
	public static void addArrowMaterial(int p0, float p1, float p2) { }
	public static void addBowMaterial(int p0, int p1, float p2) { }
	public static void addDefaultToolPartMaterial(int p0) { }
	public static void addtoolMaterial(int p0, ToolMaterial p1) { }
	public static LiquidCasting getBasinCasting() { return null; }
	public static LiquidCasting getTableCasting() { return null; }
}
