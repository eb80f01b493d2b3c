// Stand-in for Tinkers' Construct's ToolMaterial: a tool material's stats.
package tconstruct.library.tools;

public class ToolMaterial {
	public final String materialName, localizationString, style;
	public final int harvestLevel, durability, miningspeed, attack, reinforced, primaryColor;
	public final float handleModifier, stonebound;
	public ToolMaterial(String name, String localization, int harvest, int durability, int speed, int attack, float handle, int reinforced, float stonebound, String style, int color) {
		materialName = name; localizationString = localization; harvestLevel = harvest; this.durability = durability; miningspeed = speed; this.attack = attack; handleModifier = handle; this.reinforced = reinforced; this.stonebound = stonebound; this.style = style; primaryColor = color;
	}
	public String name() { return materialName; }
}
