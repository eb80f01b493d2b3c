/*
 * Sets up a BlockFalling with material field_151595_p, sound field_149776_m and func_149711_c 0.5,
 * and registers the "mc3:darksand" icon on the client.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.init.MC3CreativeTabs;

import net.minecraft.block.BlockFalling;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;

public class DarkSand extends BlockFalling {

    public DarkSand() {
        super(Material.field_151595_p);
        this.func_149672_a(field_149776_m);
        this.func_149711_c(0.5F);
        this.func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_149651_a(IIconRegister iconRegister) {
        field_149761_L = iconRegister.func_94245_a("mc3:darksand");
    }

}
