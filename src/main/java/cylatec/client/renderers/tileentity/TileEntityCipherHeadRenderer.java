/*
 * Draws the block stored in an invisible-platform tile entity. It draws only while the player
 * wears Metroid armor with the xray upgrade and the visor is in xray mode. The block is drawn
 * around the tile's centre with lighting off and blending on. Anvils and dragon eggs go through a
 * manual tessellator begin, offset and draw sequence, and every other block goes through two
 * direct RenderBlocks calls.
 */
package cylatec.client.renderers.tileentity;

import cylatec.api.item.IMetroidArmor;
import cylatec.armor.MetroidArmorHelper;
import cylatec.client.ClientProxy;
import cylatec.client.MetroidClientEventHandler;
import cylatec.init.MC3Blocks;
import cylatec.tileentity.TileEntityInvisiblePlatform;

import net.minecraft.block.Block;
import net.minecraft.block.BlockAnvil;
import net.minecraft.block.BlockDragonEgg;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

public class TileEntityCipherHeadRenderer extends TileEntitySpecialRenderer {
	/**
	 * Reused across frames; its world field is reassigned before each anvil or dragon egg is
	 * drawn.
	 */
	private final RenderBlocks field_147920_a = new RenderBlocks();

	public void func_147500_a(TileEntity tile, double x, double y, double z, float partial) {
		if (tile instanceof TileEntityInvisiblePlatform) {
			ItemStack stack = Minecraft.func_71410_x().field_71439_g.func_82169_q(3);
			// The stack fetched at index 3 must pass all three checks, so a tile of another type
			// or any other armor state draws nothing.
			if (MetroidArmorHelper.isMetroidArmor(stack) && ((IMetroidArmor)stack.func_77973_b()).hasUpgrade(stack, "xray") && MetroidClientEventHandler.visormode == ClientProxy.xray) {
				TileEntityInvisiblePlatform xray = (TileEntityInvisiblePlatform) tile;
				Block  block = xray.getBlock();

				// A platform with no stored block still shows as MC3Blocks.xray.
				if (block == null) {
					block = MC3Blocks.xray;
				}

				// Lighting and blend are restored after the pop below; changing one side alone
				// leaks this GL state into later rendering.
				GL11.glDisable(GL11.GL_LIGHTING);
				GL11.glEnable(GL11.GL_BLEND);
				GL11.glPushMatrix();
				World world = xray.func_145831_w();
				int i = MathHelper.func_76128_c(xray.field_145851_c);
				int j = MathHelper.func_76128_c(xray.field_145848_d);
				int k = MathHelper.func_76128_c(xray.field_145849_e);
				GL11.glTranslatef((float) x + 0.5F, (float) y + 0.5F, (float) z + 0.5F);
				int meta = xray.func_145831_w().func_72805_g(xray.field_145851_c, xray.field_145848_d, xray.field_145849_e);
				func_147499_a(TextureMap.field_110575_b);

				if (block instanceof BlockAnvil) {
					this.field_147920_a.field_147845_a = world;
					Tessellator tessellator = Tessellator.field_78398_a;
					tessellator.func_78382_b();
					// The offset cancels the absolute coordinates passed to the draw call and the
					// 0.5 centring translate; i = 10 gives -10.5, so a vertex at x 10 lands on the
					// block's corner.
					tessellator.func_78373_b(-((float) i) - 0.5F, -((float) j) - 0.5F, -((float) k) - 0.5F);
					this.field_147920_a.func_147780_a((BlockAnvil) block, i, j, k, meta);
					// The tessellator is shared, so its offset is zeroed before drawing.
					tessellator.func_78373_b(0.0D, 0.0D, 0.0D);
					tessellator.func_78381_a();
				} else if (block instanceof BlockDragonEgg) {
					this.field_147920_a.field_147845_a = world;
					Tessellator tessellator = Tessellator.field_78398_a;
					tessellator.func_78382_b();
					tessellator.func_78373_b(-((float) i) - 0.5F, -((float) j) - 0.5F, -((float) k) - 0.5F);
					this.field_147920_a.func_147802_a((BlockDragonEgg) block, i, j, k);
					tessellator.func_78373_b(0.0D, 0.0D, 0.0D);
					tessellator.func_78381_a();
				} else {
					this.field_147920_a.func_147775_a(block);
					this.field_147920_a.func_147749_a(block, world, i, j, k, meta);
				}
				GL11.glPopMatrix();
				GL11.glDisable(GL11.GL_BLEND);
				GL11.glEnable(GL11.GL_LIGHTING);
			}
		}
	}
}
