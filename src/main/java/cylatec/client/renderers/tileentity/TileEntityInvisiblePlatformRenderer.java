/*
 * Imitation renderer that shows invisible-platform tiles only in xray or darkv visor mode. When
 * shaders are active in darkv mode, it passes 1 for specialrenderLoc through OpenGlHelper before
 * drawing and 0 after.
 */
package cylatec.client.renderers.tileentity;

import cylatec.client.ClientProxy;
import cylatec.client.MetroidClientEventHandler;
import cylatec.tileentity.TileEntityInvisiblePlatform;

import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.tileentity.TileEntity;

public class TileEntityInvisiblePlatformRenderer extends TileEntityImitationRenderer {
	@Override
	public boolean skiprender(TileEntity tile) {
		if(tile instanceof TileEntityInvisiblePlatform){
			// The 1 is set before drawing and endrender clears it; because darkv mode is never
			// skipped, the pair stays balanced.
			if(MetroidClientEventHandler.shadersActive && MetroidClientEventHandler.visormode == ClientProxy.darkv)
				OpenGlHelper.func_153163_f(MetroidClientEventHandler.specialrenderLoc, 1);
			
			return MetroidClientEventHandler.visormode != ClientProxy.xray && MetroidClientEventHandler.visormode != ClientProxy.darkv;
		} else {
			return false;
		}
	}
	@Override
	public void endrender(TileEntity tile) {
		if(MetroidClientEventHandler.shadersActive && MetroidClientEventHandler.visormode == ClientProxy.darkv)
			OpenGlHelper.func_153163_f(MetroidClientEventHandler.specialrenderLoc, 0);
	}

}
