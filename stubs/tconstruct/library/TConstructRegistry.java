// Stand-in for Tinkers' Construct's TConstructRegistry: tool materials and their part, bow and arrow stats; the casting table and basin.
package tconstruct.library;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import tconstruct.library.crafting.LiquidCasting;
import tconstruct.library.tools.ToolMaterial;

public class TConstructRegistry {
	public static final HashMap<Integer, ToolMaterial> toolMaterials = new HashMap<Integer, ToolMaterial>();
	/**
	 * Tinkers' Construct wraps these stats in BowMaterial and ArrowMaterial objects; here each is
	 * a bare float pair.
	 */
	public static final HashMap<Integer, float[]> bowMaterials = new HashMap<Integer, float[]>(), arrowMaterials = new HashMap<Integer, float[]>();
	public static final List<Integer> defaultToolPartMaterials = new ArrayList<Integer>();
	private static final LiquidCasting table = new LiquidCasting(), basin = new LiquidCasting();
	public static void addtoolMaterial(int id, ToolMaterial m) { if(toolMaterials.containsKey(id)) throw new IllegalArgumentException("[TCon API] Material ID " + id + " is already occupied by " + toolMaterials.get(id).name()); toolMaterials.put(id, m); }
	public static void addDefaultToolPartMaterial(int id) { defaultToolPartMaterials.add(id); }
	public static void addBowMaterial(int id, int drawspeed, float speed) { bowMaterials.put(id, new float[] {drawspeed, speed}); }
	public static void addArrowMaterial(int id, float mass, float breakChance) { arrowMaterials.put(id, new float[] {mass, breakChance}); }
	public static LiquidCasting getTableCasting() { return table; }
	public static LiquidCasting getBasinCasting() { return basin; }
}
