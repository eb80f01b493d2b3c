/*
 * Imitation renderer that skips hidden-passage tiles while the visor is in xray or darkv mode;
 * other tiles are never skipped, and nothing runs after drawing.
 */
package cylatec.client.renderers.tileentity;

import cylatec.client.ClientProxy;
import cylatec.client.MetroidClientEventHandler;
import cylatec.tileentity.TileEntityHiddenPassage;

import net.minecraft.tileentity.TileEntity;

public class TileEntityHiddenPassageRenderer extends TileEntityImitationRenderer {

	@Override
	public boolean skiprender(TileEntity tile) {
		if(tile instanceof TileEntityHiddenPassage){

			return MetroidClientEventHandler.visormode == ClientProxy.xray || MetroidClientEventHandler.visormode == ClientProxy.darkv;
		}
		return false;
	}

	@Override
	public void endrender(TileEntity tile) {
		//NOOP
	}

}
