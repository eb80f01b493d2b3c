/*
 * Base renderer for tiles that imitate another block; subclasses decide per tile whether to skip
 * drawing and what to run afterwards. On render pass 0 it draws the imitated block with alpha
 * blending at absolute world coordinates, then hands any wrapped tile entity to the dispatcher. On
 * other passes only the wrapped tile entity is drawn.
 */
package cylatec.client.renderers.tileentity;

import cylatec.blocks.ImitationBlock;
import cylatec.tileentity.TileEntityImitation;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

public abstract class TileEntityImitationRenderer extends TileEntitySpecialRenderer {

	private final RenderBlocks field_147920_a = new RenderBlocks();

	/**
	 * Returning true skips everything, including endrender.
	 */
	public abstract boolean skiprender(TileEntity tile);

	public abstract void endrender(TileEntity tile);

	@Override
	public void func_147500_a(TileEntity tile, double x, double y, double z, float partial) {
		if(skiprender(tile))
			return;

		// Any tile that is not skipped must be a TileEntityImitation, or this cast throws.
		TileEntityImitation imitation = (TileEntityImitation) tile;
		field_147920_a.field_147845_a = imitation.getBypass();
		// block is normal
		if (imitation.renderpass == 0) {
			GL11.glDisable(GL11.GL_LIGHTING); //Disable lighting
			GL11.glEnable(GL11.GL_BLEND); //enable color blending
			//Enable alpha blending
			OpenGlHelper.func_148821_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
			GL11.glColor4d(1.0D, 1.0D, 1.0D, 1.0D);
			Block block = imitation.getBlock();
			int i = imitation.field_145851_c;
			int j = imitation.field_145848_d;
			int k = imitation.field_145849_e;

			// An imitation of air falls back to whatever block the world holds at the tile's
			// position.
			if (block == Blocks.field_150350_a) {
				block = tile.func_145831_w().func_147439_a(i, j, k);
			}

			GL11.glPushMatrix();
			World world = imitation.func_145831_w();
			int meta = world.func_72805_g(imitation.field_145851_c,
					imitation.field_145848_d, imitation.field_145849_e);
			func_147499_a(TextureMap.field_110575_b);
			Tessellator t = Tessellator.field_78398_a;
			EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
			// The player's position is interpolated between two sets of fields; with partial 0.25
			// the first set gets weight 0.25 and the second 0.75. Negating the result moves the
			// world-space block coordinates into camera-relative space.
			float amnt = 1f - partial;
			//Offset Blocks so they appear inplace
			//do math here so i dont do it while i build block
			GL11.glTranslated(
					-(player.field_70165_t*partial + player.field_70169_q*amnt),
					-(player.field_70163_u*partial + player.field_70167_r*amnt),
					-(player.field_70161_v*partial + player.field_70166_s*amnt)
					);
			t.func_78382_b();
			if (block instanceof ImitationBlock) {
				field_147920_a.func_147782_a(0,0,0,1,1,1);
				field_147920_a.func_147784_q(block, i, j, k);
				t.func_78381_a();
				GL11.glPopMatrix();
			} else {
				this.field_147920_a.func_147805_b(block, i, j, k);
				t.func_78381_a();
				// The matrix is popped in both branches before the wrapped tile is drawn, so that
				// tile renders with the unshifted x, y, z.
				GL11.glPopMatrix();
				// The wrapped tile is drawn only if it is present, is not itself an imitation, and
				// renders in pass 0.
				if (imitation.getTileEntity() != null
						&& !(imitation.getTileEntity() instanceof TileEntityImitation)
						&& imitation.getTileEntity().shouldRenderInPass(0)) {

					GL11.glEnable(GL11.GL_LIGHTING); //Enable lighting again
					GL11.glDisable(GL11.GL_BLEND); //disable color/alpha blending

					TileEntityRendererDispatcher.field_147556_a.func_147549_a(
							imitation.getTileEntity(), x, y, z, partial);
				}
			}

			//Disable alpha blending
			GL11.glDisable(GL11.GL_BLEND);
			//Enable lighting again
			GL11.glEnable(GL11.GL_LIGHTING);

		} else if (imitation.getTileEntity() != null
				&& !(imitation.getTileEntity() instanceof TileEntityImitation)
				&& imitation.getTileEntity().shouldRenderInPass(imitation.renderpass)) {
			TileEntityRendererDispatcher.field_147556_a.func_147549_a(
					imitation.getTileEntity(), x, y, z, partial);
		}
		// Runs after every call that was not skipped, whichever pass or branch was taken.
		endrender(tile);
	}
}
