/*
 * Defines a block that requires pickaxe level 3 and answers func_149650_a with
 * MC3Items.darkCrystal rather than its own item. getExpDrop and func_149679_a both compare that
 * answer with the block's own item form, and only when they differ grant experience or a
 * fortune-scaled count; func_149745_a gives a fixed count of 1.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import cylatec.init.MC3CreativeTabs;
import cylatec.init.MC3Items;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;
import net.minecraft.util.MathHelper;
import net.minecraft.world.IBlockAccess;

public class DarkOre extends Block {

    public DarkOre() {
        super(Material.field_151576_e);
        this.setHarvestLevel("pickaxe", 3);
        this.func_149711_c(4.0F);
        this.func_149752_b(10.0F);
        this.func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
        this.func_149672_a(field_149780_i);
    }

    @Override
    public int func_149745_a(Random random) {
        return 1;
    }

    @Override
    public Item func_149650_a(int meta, Random random, int fortune) {
        return MC3Items.darkCrystal;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_149651_a(IIconRegister iconRegister) {
        field_149761_L = iconRegister.func_94245_a("mc3:darkcrystalore");
    }

    /**
     * Shared by all getExpDrop calls on this block instance, since that method receives no Random
     * of its own.
     */
    private Random rand = new Random();

    @Override
    public int getExpDrop(IBlockAccess world, int metadata, int fortune) {
        if (this.func_149650_a(metadata, rand, fortune) != Item.func_150898_a(this)) {
            // When the two items differ, experience comes from MathHelper.func_76136_a with bounds
            // 2 and 5; a block answering with its own item would get 0.
            return MathHelper.func_76136_a(rand, 2, 5);
        }
        return 0;
    }

    public int func_149679_a(int fortune, Random random) {
        // Fortune 0 or below skips the random draw and returns 1.
        if ((fortune > 0) && (Item.func_150898_a(this) != this.func_149650_a(0, random, fortune))) {
            // Worked values: fortune 1 draws from 0..2, giving 1, 1 or 2 after the clamp; fortune
            // 3 draws 0..4, giving 1, 1, 2, 3 or 4, so 1 is twice as likely as any other count.
            int i = random.nextInt(fortune + 2);
            if (i < 1) {
                i = 1;
            }
            return i;
        } else {
            return 1;
        }
    }

}
