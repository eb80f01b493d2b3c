package cylatec;

import cylatec.planets.Planet;
import cylatec.planets.milkyway.MilkyWay;

/**
 * The ship's map. Read after the config is loaded, since the Aether's dimension comes from it.
 */
public class ShipGuiElements
{
	// Must come first: each planet adds itself to it.
	public static MilkyWay milkyway = new MilkyWay();
	/**
	 * Earth uses dimension 0, the Minecraft overworld.
	 */
	public static Planet earth = new Planet("earth", 0);
	public static Planet aether = new Planet("aether", CommonProxy.aetherdim);
	// Galacticraft's default moon dimension; GalacticraftCoreCompat swaps it for the configured one.
	public static Planet moon = new Planet("moon", -28);
}
