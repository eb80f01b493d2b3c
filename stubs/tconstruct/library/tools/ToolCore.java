// Stand-in for Tinkers' Construct's ToolCore: only what this mod calls.
package tconstruct.library.tools;

import net.minecraft.item.Item;

public class ToolCore extends Item {
}
