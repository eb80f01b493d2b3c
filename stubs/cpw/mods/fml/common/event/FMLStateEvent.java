// Stand-in for FML's FMLStateEvent: only what this mod calls.
package cpw.mods.fml.common.event;

public class FMLStateEvent extends FMLEvent {
}
