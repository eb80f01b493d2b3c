// Stand-in for FML's Side: only what this mod calls.
package cpw.mods.fml.relauncher;

public enum Side {
	CLIENT, SERVER;
	/**
	 * False even for CLIENT in this stub; FML gives true for CLIENT.
	 */
	public boolean isClient() { return false; }
}
