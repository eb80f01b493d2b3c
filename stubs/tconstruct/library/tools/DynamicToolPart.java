// Stand-in for Tinkers' Construct's DynamicToolPart: only what this mod calls.
package tconstruct.library.tools;

import net.minecraft.item.Item;

public class DynamicToolPart extends Item {
}
