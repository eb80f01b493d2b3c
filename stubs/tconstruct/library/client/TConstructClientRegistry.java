// Stand-in for TConstructClientRegistry: only what this mod calls.
package tconstruct.library.client;

public class TConstructClientRegistry {
	public static void addMaterialRenderMapping(int p0, String p1, String p2, boolean p3) { }
}
