// Stand-in for FML's FMLEvent: only what this mod calls.
package cpw.mods.fml.common.event;

public class FMLEvent {
}
