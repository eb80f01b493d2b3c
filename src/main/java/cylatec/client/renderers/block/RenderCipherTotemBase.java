/*
 * Builds the block from three stacked square prisms: a foot from 0 to 0.1875 and a top from 0.8125
 * to 1, both of half width 0.5, with a column of half width 0.3125 between them. Only the column
 * turns with the metadata. The world path adds vertices to a tessellator that is already drawing
 * and sets brightness and colour. The inventory path starts and finishes its own draw, adds
 * normals, and centres the block on the origin.
 */
package cylatec.client.renderers.block;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;
import cpw.mods.fml.client.registry.RenderingRegistry;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;

import org.lwjgl.opengl.GL11;

// Totem base: a full-width foot and top with a square column between them, turned 30 degrees
// for each of the twelve facings stored in the metadata.
public class RenderCipherTotemBase implements ISimpleBlockRenderingHandler {

	/**
	 * The block must report this id as its render type for this handler to be used.
	 */
	public static int modelID = RenderingRegistry.getNextAvailableRenderId();

	@Override
	public void renderInventoryBlock(Block block, int metadata, int modelId, RenderBlocks renderer) {
		Tessellator t = Tessellator.field_78398_a;
		// Centres the 0-to-1 block on the origin; the matching translate after drawing restores
		// the matrix.
		GL11.glTranslatef(-0.5F, -0.5F, -0.5F);
		t.func_78382_b();
		// The inventory uses the top-face icon with metadata 0, so the column is drawn unturned.
		draw(t, block.func_149691_a(1, 0), 0, 0, 0, 0, true);
		t.func_78381_a();
		GL11.glTranslatef(0.5F, 0.5F, 0.5F);
	}

	@Override
	public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer) {
		Tessellator t = Tessellator.field_78398_a;
		// Brightness is taken at the block's own position, and the colour is set to white so the
		// texture is not tinted.
		t.func_78380_c(block.func_149677_c(world, x, y, z));
		t.func_78386_a(1.0F, 1.0F, 1.0F);
		draw(t, block.func_149673_e(world, x, y, z, 1), x, y, z, world.func_72805_g(x, y, z), false);
		return true;
	}

	@Override
	public boolean shouldRender3DInInventory(int modelId) {
		return true;
	}

	@Override
	public int getRenderId() {
		return modelID;
	}

	private static void draw(Tessellator t, IIcon icon, double x, double y, double z, int meta, boolean normals) {
		box(t, icon, x, y, z, 0.5, 0.0, 0.1875, 0.0, normals);
		// The column turns meta × 30 degrees, so metadata 3 gives 90 degrees; metadata 12 to 15
		// reach 360 to 450 degrees and so repeat facings 0 to 3.
		box(t, icon, x, y, z, 0.3125, 0.1875, 0.8125, Math.toRadians(meta * 30), normals);
		box(t, icon, x, y, z, 0.5, 0.8125, 1.0, 0.0, normals);
	}

	// A box of half width w from y0 to y1 turned by angle about the block's centre. Faces wind
	// counter-clockwise seen from outside, as RenderBlocks does.
	private static void box(Tessellator t, IIcon icon, double x, double y, double z, double w, double y0, double y1, double angle, boolean normals) {
		// Corners lie at angle + 45° + i·90° on a circle of radius w·√2 about the block centre;
		// with w 0.5 and angle 0, corner 0 lands at (x + 1, z + 1).
		double[] cx = new double[4];
		double[] cz = new double[4];
		for (int i = 0; i < 4; i++) {
			double a = angle + Math.PI / 4 + i * Math.PI / 2;
			cx[i] = x + 0.5 + Math.cos(a) * w * Math.sqrt(2);
			cz[i] = z + 0.5 + Math.sin(a) * w * Math.sqrt(2);
		}
		// u covers the middle 2w of the 16-wide texture, so the column (w 0.3125) takes u from 3
		// to 13.
		double u0 = icon.func_94214_a(8 - w * 16);
		double u1 = icon.func_94214_a(8 + w * 16);
		// v is flipped so the box top takes the smaller v; the foot, from 0 to 0.1875, takes v 13
		// to 16.
		double v0 = icon.func_94207_b(16 - y1 * 16);
		double v1 = icon.func_94207_b(16 - y0 * 16);
		for (int i = 0; i < 4; i++) {
			// Side i joins corner i to corner i + 1, wrapping round, so the fourth side closes
			// back to corner 0.
			int j = (i + 1) % 4;
			// The angle midway between corners i and j points straight out of that side, which
			// gives its normal.
			double a = angle + Math.PI / 2 + i * Math.PI / 2;
			// Normals are added only on the inventory path, where the tessellator was started
			// here.
			if (normals) t.func_78375_b((float)Math.cos(a), 0.0F, (float)Math.sin(a));
			t.func_78374_a(cx[j], y + y1, cz[j], u0, v0);
			t.func_78374_a(cx[j], y + y0, cz[j], u0, v1);
			t.func_78374_a(cx[i], y + y0, cz[i], u1, v1);
			t.func_78374_a(cx[i], y + y1, cz[i], u1, v0);
		}
		// The top and bottom reuse the width range on v as well, so the cap takes a square from
		// the middle of the texture.
		double tv0 = icon.func_94207_b(8 - w * 16);
		double tv1 = icon.func_94207_b(8 + w * 16);
		if (normals) t.func_78375_b(0.0F, 1.0F, 0.0F);
		// The top runs through corners 0, 3, 2, 1 and the bottom through 1, 2, 3, 0; the reversed
		// orders make each face wind counter-clockwise as seen from its own outside.
		t.func_78374_a(cx[0], y + y1, cz[0], u1, tv1);
		t.func_78374_a(cx[3], y + y1, cz[3], u1, tv0);
		t.func_78374_a(cx[2], y + y1, cz[2], u0, tv0);
		t.func_78374_a(cx[1], y + y1, cz[1], u0, tv1);
		if (normals) t.func_78375_b(0.0F, -1.0F, 0.0F);
		t.func_78374_a(cx[1], y + y0, cz[1], u0, tv1);
		t.func_78374_a(cx[2], y + y0, cz[2], u0, tv0);
		t.func_78374_a(cx[3], y + y0, cz[3], u1, tv0);
		t.func_78374_a(cx[0], y + y0, cz[0], u1, tv1);
	}
}
