package cylatec;

/**
 * Sent over the network by ordinal, so the order must stay the same on both sides.
 */
public enum HyperType {
	/**
	 * Also saved as a byte ordinal in MC3DataPlayer. Add new values only at the end.
	 */
	NONE, PED, CORRUPT, PHAZON
}
