/*
 * Imitation renderer that never skips drawing and does nothing after drawing.
 */
package cylatec.client.renderers.tileentity;

import net.minecraft.tileentity.TileEntity;

public class TileEntityBasicImitationRenderer extends
		TileEntityImitationRenderer {

	@Override
	public boolean skiprender(TileEntity tile) {
		return false;
	}

	@Override
	public void endrender(TileEntity tile) {

	}

}
