/*
 * Creates a BlockBreakable with the "mc3:darkglass" texture name and false as the base class's
 * third argument, and answers false to func_149686_d.
 */
package cylatec.blocks;

import cylatec.init.MC3CreativeTabs;

import net.minecraft.block.BlockBreakable;
import net.minecraft.block.material.Material;

public class DarkGlass extends BlockBreakable {

    public DarkGlass() {
        super("mc3:darkglass", Material.field_151592_s, false);
        this.func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
        this.func_149672_a(field_149778_k);
    }

    @Override
    public boolean func_149686_d() {
        return false;
    }
}
