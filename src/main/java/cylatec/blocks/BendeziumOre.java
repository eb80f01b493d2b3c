/*
 * Configures a block entirely in its constructor, requiring pickaxe level 3, and on the client
 * registers the "mc3:bendeziumore" icon into field_149761_L.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.init.MC3CreativeTabs;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;

public class BendeziumOre extends Block {

    public BendeziumOre() {
        super(Material.field_151576_e);
        this.setHarvestLevel("pickaxe", 3);
        // Passes 40 to func_149711_c and 1600 to func_149752_b, far above the 5 and 10 that
        // ChozoOre passes to the same pair of calls in the same order.
        this.func_149711_c(40.0F);
        this.func_149752_b(1600.0F);
        this.func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
        this.func_149672_a(field_149780_i);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_149651_a(IIconRegister iconRegister) {
        field_149761_L = iconRegister.func_94245_a("mc3:bendeziumore");
    }

}
