/*
 * Configures a block in its constructor, requiring pickaxe level 3, and registers its
 * "mc3:chozoore" icon on the client.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.init.MC3CreativeTabs;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;

public class ChozoOre extends Block {

    public ChozoOre() {
        super(Material.field_151576_e);
        this.setHarvestLevel("pickaxe", 3);
        // These 5 and 10 follow the same call order as BendeziumOre, which passes 40 and 1600;
        // DarkOre uses 4 and 10.
        this.func_149711_c(5.0F);
        this.func_149752_b(10.0F);
        this.func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
        this.func_149672_a(field_149780_i);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_149651_a(IIconRegister iconRegister) {
        field_149761_L = iconRegister.func_94245_a("mc3:chozoore");
    }
}
