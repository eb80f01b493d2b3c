// Stand-in for Side: only what this mod calls.
package cpw.mods.fml.relauncher;

public enum Side {
	CLIENT, SERVER;
	public boolean isClient() { return false; }
}
