// Stand-in for FMLEvent: only what this mod calls.
package cpw.mods.fml.common.event;

public class FMLEvent {
}
