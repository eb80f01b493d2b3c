/*
 * Sets up a block with func_149711_c 0.5 and no harvest level that registers the "mc3:darkdirt"
 * icon, the same name DarkGrass loads for its bottom face.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.init.MC3CreativeTabs;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.world.World;

public class DarkDirt extends Block {

    public DarkDirt() {
        super(Material.field_151577_b);
        this.func_149711_c(0.5F);
        this.func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
        this.func_149672_a(field_149767_g);
    }

    /**
     * Answers false for every target, so ore generation consulting this Forge hook never replaces
     * it; DarkStone instead accepts itself and Blocks.field_150348_b.
     */
    public boolean isReplaceableOreGen(World world, int x, int y, int z, Block target) {
        return false;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_149651_a(IIconRegister iconRegister) {
        field_149761_L = iconRegister.func_94245_a("mc3:darkdirt");
    }

}
