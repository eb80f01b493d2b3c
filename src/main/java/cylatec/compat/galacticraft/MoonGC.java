package cylatec.compat.galacticraft;

import cylatec.planets.Planet;

/**
 * The ship map's moon, bound to Galacticraft's moon dimension; like every planet it adds itself
 * to the map.
 */
public class MoonGC extends Planet {
	/**
	 * The dimension id comes from the caller; "moon" is the planet name.
	 */
	public MoonGC(int dimension) {
		super("moon", dimension);
	}
}
