// Stand-in for FML 1.7.10's TickEvent: the phase, and the server and client tick events.
package cpw.mods.fml.common.gameevent;

import cpw.mods.fml.common.eventhandler.Event;
import cpw.mods.fml.relauncher.Side;

public class TickEvent extends Event {
	public enum Phase { START, END }
	public final Side side;
	public final Phase phase;
	public TickEvent(Side side, Phase phase) { this.side = side; this.phase = phase; }
	public static class ServerTickEvent extends TickEvent { public ServerTickEvent(Phase phase) { super(Side.SERVER, phase); } }
	public static class ClientTickEvent extends TickEvent { public ClientTickEvent(Phase phase) { super(Side.CLIENT, phase); } }
}
