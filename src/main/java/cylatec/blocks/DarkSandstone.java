/*
 * Configures a block with func_149711_c 1.5 and func_149752_b 10, no harvest level, and a single
 * "mc3:darksandstone" icon on the client.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.init.MC3CreativeTabs;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;

public class DarkSandstone extends Block {

    public DarkSandstone() {
        super(Material.field_151576_e);
        this.func_149711_c(1.5F);
        this.func_149752_b(10.0F);
        this.func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
        this.func_149672_a(field_149780_i);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_149651_a(IIconRegister iconRegister) {
        field_149761_L = iconRegister.func_94245_a("mc3:darksandstone");
    }

    @SideOnly(Side.CLIENT)
    @Override
    public IIcon func_149691_a(int side, int meta) {
        // Ignores side and meta, so every face and every metadata value shares the one icon loaded
        // in func_149651_a.
        return field_149761_L;
    }

}
